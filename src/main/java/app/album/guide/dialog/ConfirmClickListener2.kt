/*
 * On click, a background coroutine wraps each of the dialog's items in ItemTaskHolder, TaskHolder
 * and DeleteJobStarter and hands the result to a new SerialExecutor. Only after the loop over all
 * items does the main thread notify the listener and dismiss.
 */
package app.album.guide.dialog

import android.view.View
import app.recycle.SerialExecutor
import app.gallery.delete.DeleteJobStarter
import app.gallery.delete.ItemTaskHolder
import app.recycle.Task.TaskHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfirmClickListener2(private val dialog: RecycledConfirmDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // GlobalScope is not tied to the dialog, so dismissing it does not cancel this coroutine.
        GlobalScope.launch(Dispatchers.IO) {
            // Queue a delete job for every selected item
            for (item in dialog.items) {
                val executor = SerialExecutor()
                val runnable = ItemTaskHolder(item)
                val newTask = TaskHolder(runnable.item)
                val msg = DeleteJobStarter(newTask)
                executor.execute(msg)
            }
            // Notify the listener and close the dialog on the main thread
            withContext(Dispatchers.Main) {
                // With no listener set, the call is skipped and the dialog still closes.
                dialog.listener?.delete()
                dialog.dismiss()
            }
        }
    }
}
