package app.gallery.recycled

import O000OOO0.oo0O0O.oOooo0Oo
import app.album.guide.dialog.RecycledConfirmDialog
import app.gallery.ui.ActionPair
import app.util.codec.StringDecoder

/** Shows the recycle bin's delete notice for the page's current tab and runs [onConfirm] once the user agrees. */
class RecycleDialogHelper {

    fun showDeleteNoticeDialog(activity: RecycledPhotosActivity, count: Int, onConfirm: () -> Unit) {
        val items = activity.currentTabItems.take(count)
        if (items.isEmpty()) return
        val dialog = RecycledConfirmDialog()
        dialog.setData(items, StringDecoder.decode(byteArrayOf(), 113))
        dialog.setListener(ActionPair({
            dialog.dismissAllowingStateLoss()
            onConfirm()
        }, {
            dialog.dismissAllowingStateLoss()
        }))
        dialog.show(activity.supportFragmentManager, oOooo0Oo.ooOo0o00(byteArrayOf(), 24))
    }
}
