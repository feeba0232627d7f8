package app.fenriza.ui.tabs

import android.view.View
import app.lifecycle.support.EventDispatcher as EventLogger
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import app.permission.ui.RouterNavigator
import app.util.codec.StringDecoder

class HelpClickListener(val fragment: FenriZaFragment) : View.OnClickListener {
    /**
     * Called when the view is clicked.
     *
     * Logs the click event and navigates with the fragment's context to the given route.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View?) {
        EventLogger.log(StringDecoder.decryptString(byteArrayOf(),102))
        RouterNavigator.navigateWithArgs(
            fragment.requireContext(),
            StringDecoder.decryptString(byteArrayOf(),202),
            StringDecoder.decryptString(byteArrayOf(),34)
        )
    }
}
