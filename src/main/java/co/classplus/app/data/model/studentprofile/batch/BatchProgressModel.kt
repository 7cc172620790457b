/*
 * Holds one batch's id, name and two integer counts as read-only values.
 */
package co.classplus.app.data.model.studentprofile.batch

class BatchProgressModel(
    val batchId: String,
    val name: String,
    val deactiveCount: Int,
    val structureCount: Int
)
