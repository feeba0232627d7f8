/*
 * Handles each ImageList emission by writing a log entry, setting the content container's
 * AppBarLayout scroll flags to 1 and passing the list to the view model's updateTypes.
 */
package app.fenriza.ui.tabs

import androidx.lifecycle.Observer
import app.camera.databinding.HomeTabsBinding
import app.util.codec.StringDecoder2
import app.config.model.ImageList
import app.download.callback.AppConfig
import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

class ToolbarScrollObserver<T>(val fragment: FenriZaFragment) : Observer<T> {
    override fun onChanged(o: T) {
        // Throws ClassCastException if the observed data is anything other than an ImageList,
        // including null.
        val imageList = o as ImageList
        AppConfig.getConfig().log(StringDecoder2.decryptString(byteArrayOf(), 225))

        val layoutParams = (fragment.binding as HomeTabsBinding).contentContainer
            .layoutParams as AppBarLayout.LayoutParams
        // This writes to the container's existing layout params object rather than assigning a new
        // one.
        layoutParams.scrollFlags = 1
        fragment.viewModel.updateTypes(imageList)
    }
}
