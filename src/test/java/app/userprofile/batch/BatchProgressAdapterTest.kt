/*
 * Checks, under Robolectric so Android views can be built on the JVM, that binding a single model
 * row puts the batch name into the row view's text.
 */
package app.userprofile.batch

import android.widget.CheckBox
import android.widget.FrameLayout
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BatchProgressAdapterTest {

    @Test
    fun rowShowsBatchName() {
        val adapter = BatchProgressAdapter(true)
        adapter.setItems(arrayListOf(BatchProgressModel("b1", "Maths", 2, 5)))
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 0)

        // The cast expects the row's root view to be a CheckBox; any other view type fails the
        // test with ClassCastException.
        assertEquals("Maths", (holder.itemView as CheckBox).text.toString())
    }
}
