/*
 * Shows the fragment's back button once the app bar has collapsed past 1000 pixels, and hides it
 * otherwise without freeing its layout space.
 */
package app.fenriza.ui.tabs

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import app.camera.databinding.HomeTabsBinding

class ButtonVisibilityListener(val fragment: FenriZaFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The offset is 0 when the bar is fully expanded and grows negative while it collapses, so
        // -1200 shows the button while -1000 or -400 hides it.
        if (verticalOffset < -1000) {
            (fragment.binding as HomeTabsBinding).backButton.visibility = View.VISIBLE
        } else {
            (fragment.binding as HomeTabsBinding).backButton.visibility = View.INVISIBLE
        }
    }
}
