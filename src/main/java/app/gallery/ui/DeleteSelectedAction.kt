/*
 * On confirm, passes the held items to RecycleManager.updateItems with true, then posts Flag(true)
 * on the default EventBus; cancel does nothing.
 */
package app.gallery.ui

import app.album.guide.dialog.RecycledConfirmDialog
import app.data.model.Item
import app.recycle.RecycleManager
import model.Flag
import org.greenrobot.eventbus.EventBus

class DeleteSelectedAction(
    private val items: List<Item>,
) : RecycledConfirmDialog.ConfirmListener {
    override fun onCancel() {
    }

    override fun delete() {
        RecycleManager.instance.updateItems(items, true)
        EventBus.getDefault().post(Flag(true))
    }
}
