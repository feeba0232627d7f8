/*
 * Handles a click by recording a decoded entry in ConfigStore and logging a decoded message, then
 * shows the activity's dialog if one is set.
 */
package app.gallery.ui

import O000OOO0.oo0O0O.oOooo0Oo
import android.view.View
import app.storage3.ConfigStore
import app.lifecycle.support.EventDispatcher
import app.util.codec.StringDecoder
import ui.widget.GalleryActivity

class AdSession2(val homePage2: GalleryActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        ConfigStore.addEntry(
            StringDecoder.decode(byteArrayOf(), 216)
        )
        EventDispatcher.Logger.log(oOooo0Oo.ooOo0o00(byteArrayOf(), 158))
        val adSessionDialog = homePage2.dialog
        // The dialog on the activity may be null; then the click only records and logs.
        if (adSessionDialog != null) {
            val fragmentManager = homePage2.supportFragmentManager
            adSessionDialog.show(fragmentManager, oOooo0Oo.ooOo0o00(byteArrayOf(), 59))
        }
    }
}
