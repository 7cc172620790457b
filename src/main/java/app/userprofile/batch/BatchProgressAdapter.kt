/*
 * Shows batch entries as checkboxes in a RecyclerView, each labelled with its batch name. The
 * adapter holds a private copy of the items and an optional callback, and hands both to the holder
 * on each bind. The holder reports checkbox toggles, and also reports each entry's counts every
 * time it binds.
 */
package app.userprofile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.loki.uymiy.R

class BatchProgressAdapter(val selectable: Boolean) :
    RecyclerView.Adapter<BatchProgressViewHolder>() {

    private val items = ArrayList<BatchProgressModel>(0)
    /**
     * This stays null until setCallback is called, and rows bound before that report nothing.
     */
    private var callback: BatchItemCallback? = null

    override fun getItemCount(): Int = items.size

    fun setItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        // Every row is redrawn because the whole list may have changed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        holder.bind(items[position], callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_user_profile_batch_item, parent, false
        )

        return BatchProgressViewHolder(
            root,
            selectable
        )
    }

    interface BatchItemCallback {
        fun onToggle(checked: Boolean, batchId: String)
        fun onDetailsChanged(
            deactiveCount: Int,
            batchId1: String,
            structureCount: Int,
            batchId2: String
        )
    }

    fun setCallback(callback: BatchItemCallback) {
        this.callback = callback
    }
}

class BatchProgressViewHolder(root: View, selectable: Boolean) : RecyclerView.ViewHolder(root) {

    /**
     * The inflated root must itself be a CheckBox or this cast throws.
     */
    private val checkBox = (root as CheckBox).apply { isEnabled = selectable }

    fun bind(item: BatchProgressModel, callback: BatchProgressAdapter.BatchItemCallback?) {
        checkBox.text = item.name
        // The listener is replaced on each bind, so a recycled row reports its current item's id.
        checkBox.setOnCheckedChangeListener { _, checked -> callback?.onToggle(checked, item.batchId) }
        // This fires on every bind, including rebinds while scrolling, not just on user action.
        callback?.onDetailsChanged(item.deactiveCount, item.batchId, item.structureCount, item.batchId)
    }
}
