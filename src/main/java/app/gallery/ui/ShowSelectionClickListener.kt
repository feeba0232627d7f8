/*
 * On click, records a config entry and shows a confirmation dialog. The dialog gets a copy of the
 * activity's current-tab items, and its listener deletes that same copy.
 */
package app.gallery.ui

import O000OOO0.oo0O0O.oOooo0Oo
import android.view.View
import app.album.guide.dialog.RecycledConfirmDialog
import app.data.model.Item
import app.gallery.recycled.RecycledPhotosActivity
import app.storage3.ConfigStore
import app.util.codec.StringDecoder

class ShowSelectionClickListener(
    private val activity: RecycledPhotosActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val sourceList = activity.currentTabItems
        ConfigStore.addEntry(StringDecoder.decode(byteArrayOf(), 129))
        activity.apply {
            // A new ArrayList is filled, so the dialog and DeleteSelectedAction share one list
            // that does not follow later changes to currentTabItems.
            val items =
                ArrayList<Item>().apply {
                    addAll(sourceList)
                }
            RecycledConfirmDialog().apply {
                setData(items, StringDecoder.decode(byteArrayOf(), 113))
                setListener(DeleteSelectedAction(items))
            }.show(supportFragmentManager, oOooo0Oo.ooOo0o00(byteArrayOf(), 24))
        }
    }
}
