package app.cleanup.appmanager

import android.view.View
import app.cleanup.ui.tracking.EventTracker
import app.util.codec.StringDecoder
import ro.brarolix.appmanager.AppManagerActivity

/**
 * Click listener that logs the click and notifies the adapter
 * that belongs to the page currently shown by the pager.
 */
class TabClickListener(
    val host: AppManagerActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        EventTracker.logScreenView(StringDecoder.decode(ByteArray(0), 100))

        // Fragment currently shown by the pager, if any
        val currentFragment = host.pagerAdapter?.currentFragment

        when {
            // Frequency page shown -> adapter 1
            currentFragment is UseFrequencyFragment -> {
                host.viewModel.pageItems[1]?.uninstallSelected()
            }
            // App manager page shown -> adapter 2
            currentFragment is AppManagerFragment -> {
                host.viewModel.pageItems[2]?.uninstallSelected()
            }
            // Any other page -> adapter 3
            else -> {
                host.viewModel.pageItems[3]?.uninstallSelected()
            }
        }
    }
}
