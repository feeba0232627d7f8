/*
 * Reacts to a tab selection by logging the tab's position and text, reporting a network analytics
 * event, then dispatching an event that carries the tab's text.
 */
package app.background.tabs

import app.download.callback.AppConfig
import app.lifecycle.support.EventDispatcher
import app.session.storage.AnalyticsReporter
import app.util.codec.DecodedMessage
import com.google.android.material.tabs.TabLayout
import app.util.codec.StringDecoder

class BgTabSelectedListener: TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val stringBuilder = StringBuilder() // 创建一个StringBuilder对象
        // The log line joins two decoded fragments with the position and the text; a null tab logs
        // "null" for both.
        AppConfig.config.log(
            stringBuilder.append(StringDecoder.decode(byteArrayOf(), 183))
                .append(tab?.position)
                .append(StringDecoder.decode(byteArrayOf(), 7))
                .append(tab?.text.toString()).toString()
        )
        AnalyticsReporter.reportNetworkEvent()
        // The event is dispatched only for a non-null tab, with a one-entry map from a decoded key
        // to the tab text.
        tab?.also{ tab ->
            EventDispatcher.dispatch(

                DecodedMessage.decodeValue(
                byteArrayOf(),
                235
            ),
                mapOf(
                    Pair(DecodedMessage.decodeValue(byteArrayOf(), 95), tab.text.toString())
                )
            )
        }

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Do nothing
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Do nothing
    }
}
