/*
 * Acts on the user's answer to a permission request for one removal. With true, it calls
 * removeItem again for the same task and the same result callback. With false, it reports failure
 * through that callback straight away.
 */
package app.gallery.removal

import ad.callback.Consumer
import android.content.Context
import app.gallery.removal.MediaRemover.RemoveTask
import app.log2.Logger

internal class RemoveStatusAction(
    private val task: RemoveTask,
    private val remover: MediaRemover,
    private val context: Context,
    private val callback: Consumer<Boolean>,
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        Logger.logInfo(
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 41),
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 255) + task.media.id +
                oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 204) + p1
        )
        // A retry can hit NEED_PERMISSION again, which replaces the task's stored callback with a
        // new instance.
        if (p1) {
            remover.removeItem(context, task, callback = callback)
        } else {
            callback.accept(false)
        }
    }
}
