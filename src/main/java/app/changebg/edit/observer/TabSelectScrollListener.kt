/*
 * Keeps the background list in step with the category tabs. On selection it reports the tab and
 * clears the activity's hasChanged flag. It then scrolls the recycler view to the first index
 * stored for that tab's position in categoryItems.
 */
package app.changebg.edit.observer

import app.background.edit.BackgroundEditActivity
import com.google.android.material.tabs.TabLayout
import app.common.util.CoroutineHelper
import app.lifecycle.support.EventDispatcher
import app.download.callback.AppConfig
import app.util.codec.TextDecoder
import app.util.codec.StringDecoder
import kotlin.Pair

/**
 * @param owner BackgroundEditActivity instance
 */
class TabSelectScrollListener(private val owner: BackgroundEditActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        EventDispatcher.open(StringDecoder.ByteStringDecryptor(byteArrayOf(), 64))
        // The tab text is dispatched only for a non-null tab.
        if (tab != null) {
            EventDispatcher.dispatch(
                StringDecoder.ByteStringDecryptor(byteArrayOf(), 64),
                CoroutineHelper.mapOf(
                    Pair(
                        TextDecoder.decryptString(
                            byteArrayOf(), 132
                        ), tab.text.toString()
                    )
                )
            )
        }
        owner.hasChanged = false
        val position = tab?.position!!
        AppConfig.getConfig().log("")
        // Only entries whose key equals the tab position match; for position 2 mapped to [14, 15,
        // 16], the list scrolls to 14.
        for ((key, value) in owner.categoryItems.filter { it.key == position }) {
            AppConfig.getConfig().log(
                StringDecoder.ByteStringDecryptor(
                    byteArrayOf(), 230
                ) + value[0]
            )

            // Scroll the background list to the first item of the selected category
            owner.binding.includedTopBar.recyclerView.scrollToPosition(value[0])
        }
    }

    /**
     * Unselect and reselect are ignored, so tapping the current tab again does not scroll back.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
