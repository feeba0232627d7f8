/*
 * Handles TabLayout selection for a FenriZaFragment. Selecting a tab copies its Int tag into
 * fragment.tabIndex, logs it, reports a screen event and dispatches an event carrying the tab
 * position, then restyles the tab. Unselecting only restyles it.
 */
package app.fenriza.ui.tabs

import app.util.codec.StringDecoder
import app.util.codec.StringCipher
import com.google.android.material.tabs.TabLayout
import app.session.storage.AnalyticsReporter
import app.download.callback.AppConfig
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import app.common.util.CoroutineHelper
import app.lifecycle.support.EventDispatcher

class FenriZaTabListener(
    @JvmField val fragment: FenriZaFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab or missing tag throws NullPointerException, and a non-Int tag throws
        // ClassCastException, so every tab needs an Int tag.
        fragment.tabIndex = (tab?.tag as Int?)!!
        AppConfig.instance.log(
            "${StringCipher.decrypt(byteArrayOf(), 40)}${fragment.tabIndex}" +
                "${StringDecoder.decode(byteArrayOf(), 123)}${tab!!.position}"
        )
        AnalyticsReporter.reportScreenEvent()
        EventDispatcher.dispatch(
            StringCipher.decrypt(byteArrayOf(), 234),
            CoroutineHelper.mapOf(StringDecoder.decode(byteArrayOf(), 129) to tab.position.toString())
        )
        fragment.updateTabView(tab, true)
    }

    /**
     * Reselecting the current tab sends no events.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        fragment.updateTabView(tab, false)
    }
}
