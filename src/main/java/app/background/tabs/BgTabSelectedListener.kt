package app.background.tabs

import app.download.callback.AppConfig
import app.lifecycle.support.EventDispatcher
import app.session.storage.AnalyticsReporter
import app.text.DecodedMessage
import com.google.android.material.tabs.TabLayout
import util.text.StringDecoder

class BgTabSelectedListener: TabLayout.OnTabSelectedListener {
    override fun ooO000O(tab: TabLayout.Tab?) {
        val stringBuilder = StringBuilder() // 创建一个StringBuilder对象
        AppConfig.config.SlotUtility(
            stringBuilder.append(StringDecoder.decode(byteArrayOf(), 183))
                .append(tab?.oO0000oO)
                .append(StringDecoder.decode(byteArrayOf(), 7))
                .append(tab?.ooO000O.toString()).toString()
        )
        AnalyticsReporter.reportNetworkEvent()
        tab?.also{ tab ->
            EventDispatcher.dispatch(

                DecodedMessage.decodeValue(
                byteArrayOf(),
                235
            ),
                mapOf(
                    Pair(DecodedMessage.decodeValue(byteArrayOf(), 95), tab.ooO000O.toString())
                )
            )
        }

    }

    override fun oOooo0Oo(tab: TabLayout.Tab?) {
        // Do nothing
    }

    override fun oo0O0oOo(tab: TabLayout.Tab?) {
        // Do nothing
    }
}
