/*
 * Handles a click by sending an open event to EventDispatcher, then looking up an H5Play service
 * and calling isPlayable with the fragment's context.
 */
package app.fenriza.ui.tabs

import android.view.View
import app.util.codec.StringDecoder
import app.util.codec.StringDecoder2
import app.lifecycle.support.EventDispatcher
import app.links.ServiceLocator
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import com.tz.gg.pipe.h5.H5Play

class H5PlayClickListener(val fragment: FenriZaFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        EventDispatcher.getInstance().open(StringDecoder.decryptString(ByteArray(0), 158))
        // requireContext throws when the fragment has no host, so the lookup only happens while an
        // activity is attached.
        if (fragment.activity != null) {
            val h5Play = ServiceLocator.lookup(
                StringDecoder2.decryptString(ByteArray(0), 43)
            ) as H5Play?
            if (h5Play != null) {
                h5Play.isPlayable(fragment.requireContext())
            }
        }
    }
}
