/*
 * Tests that EventObserver turns an ad entry with status SHOW_SUCCESS into exactly one callback on
 * the AdCallback it wraps.
 */
package ads.rewardvideo.impl

import app.ad.manager.model.AdEntry
import app.ad.status.listener.AdLoadConfig
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The reward video's events: an ad that the dialog shows is told to the loader as shown. */
@RunWith(RobolectricTestRunner::class)
class EventObserverTest {

    @Test
    fun aShownAdIsReportedAsShown() {
        val calls = mutableListOf<String>()
        // The fake callback records each method's name in order, so any extra or wrong call shows
        // up in the list.
        val callback = object : AdCallback {
            override fun onStart() { calls += "start" }
            override fun onClick() { calls += "click" }
            override fun onClose() { calls += "close" }
            override fun onError(message: String) { calls += "error" }
            override fun onLoadSuccess() { calls += "loaded" }
            override fun onShow() { calls += "show" }
            override fun onReady() { calls += "ready" }
        }
        EventObserver<AdEntry<AdLoadConfig>>(callback).accept(AdEntry(AdLoadConfig("reward"), AdStatus.SHOW_SUCCESS))
        // A single "show" entry means the status led to no start, ready, load or other callback.
        assertEquals(listOf("show"), calls)
    }
}
