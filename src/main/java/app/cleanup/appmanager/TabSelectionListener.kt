/*
 * Reacts to tab events on the app manager screen. Selecting a tab moves the pager and rebuilds the
 * view model's checked pages, and reselecting a tab opens a popup chosen by the type of the
 * pager's current fragment. Unselecting a tab does nothing. The handlers share state only through
 * the host activity: its pager adapter, view pager, popup window and view model.
 */
package app.cleanup.appmanager

import androidx.fragment.app.Fragment
import app.DrawableIds
import com.google.android.material.tabs.TabLayout
import app.util.codec.StringDecoder
import ro.brarolix.appmanager.AppManagerActivity

class TabSelectionListener(val host: AppManagerActivity) : TabLayout.OnTabSelectedListener {

    // Opens the popup for the page on screen unless it is already showing, then updates the tab item.
    override fun onTabReselected(tab: TabLayout.Tab?) {
        val adapter = host.pagerAdapter
        val fragment: Fragment? = adapter?.currentFragment

        // A fragment of any other type, or a null fragment when there is no adapter, falls through
        // with no effect, not even the tab item update.
        when (fragment) {
            is UseFrequencyFragment -> {
                // Comparing isShowing with true treats a missing popup (null) as not showing, so
                // the popup is opened in that case too.
                if (host.popupWindow?.isShowing != true) {
                    AppManagerActivity.showPopup(host, O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 90))
                }
                // The tab item update runs even when the popup was already open; the last argument
                // is 0 here and for AppManagerFragment but 1 for AppInstallTimeFragment.
                AppManagerActivity.updateTabItem(host, DrawableIds.app_manager_pop_down, 0)
            }
            is AppManagerFragment -> {
                if (host.popupWindow?.isShowing != true) {
                    AppManagerActivity.showPopup(host, StringDecoder.decryptString(byteArrayOf(), 59))
                }
                AppManagerActivity.updateTabItem(host, DrawableIds.app_manager_pop_down, 0)
            }
            is AppInstallTimeFragment -> {
                if (host.popupWindow?.isShowing != true) {
                    AppManagerActivity.showPopup(host, StringDecoder.decryptString(byteArrayOf(), 137))
                }
                AppManagerActivity.updateTabItem(host, DrawableIds.app_manager_pop_down, 1)
            }
        }
    }

    // Moves the pager to the selected tab and resets the checked items.
    override fun onTabSelected(selectedTab: TabLayout.Tab?) {
        val index = selectedTab?.position

        // A null tab leaves both the pager and the checked pages unchanged.
        if (index != null) {
            host.viewPager?.currentItem = index

            // Clearing first leaves only the page set below checked: tab 0 ends with page 3, tab 1
            // with page 5, and any other index with none.
            AppManagerActivity.getViewModel(host).checkedPages.clear()

            when (index) {
                0 -> AppManagerActivity.getViewModel(host).setPageChecked(3, true)
                1 -> AppManagerActivity.getViewModel(host).setPageChecked(5, true)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // No-op
    }
}
