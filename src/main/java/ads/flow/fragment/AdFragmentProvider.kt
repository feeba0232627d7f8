/*
 * Returns a video fragment for a route only when an ad for the route's key is already cached.
 * createFragment first resolves the key and logs an event with the flow key, cache state, key and
 * ad type. On a cache hit it returns an UnlockAdVideoFragment. On a miss it starts a preload, runs
 * the task and throws. FlowActionHandler then sends the ad's ready, shown and closed states as
 * dispatched events that carry the flow path's params, and it runs the task on a click.
 */
package ads.flow.fragment

import androidx.fragment.app.Fragment
import app.lifecycle.support.EventDispatcher
import ad.code.model.ConfigSettings
import app.web.callback.Task
import app.config2.ActivityLauncher
import app.flow.fragments.FragmentProvider
import app.flow.fragments.FlowRequest
import app.cache.mmkv.ContextProvider.trackEvent
import app.core.tasks.StringTable
import app.sdk.ad.cache.core.AdCacheCenter
import ad.flow.AdManager
import app.ad.status.listener.AdStatusObserver
import app.util.codec.StringBuilderCodec
import app.util.codec.ByteStringCodec
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.pipe.AdsException
import app.util.codec.KeyDecoder

class AdFragmentProvider(
    private val flowRequest: FlowRequest
) : FragmentProvider {

    /**
     * Built once on first use, so the logged flow key and the path passed to the fragment come
     * from the same FlowPath for the life of this provider.
     */
    private val flowPathLazy = lazy { flowRequest.toFlowPath() }

    override fun createFragment(rule: ConfigSettings.RouteRule, task: Task): Fragment {
        val adKey = StringTable.lookup(rule.key)
        val cached = AdCacheCenter.getAdController().hasCache(adKey)
        val flowKey = flowPathLazy.value.flowKey
        // A decoded default is used when the config holder has no ad for this key.
        val adType = AdManager.getConfigHolder().findAd(adKey)?.type
            ?: ByteStringCodec.decode(byteArrayOf(), 86)
        // The logged cache state is chosen by the cache check, so the hit and miss branches below
        // match what was logged.
        val cacheState = if (cached) {
            ByteStringCodec.decode(byteArrayOf(49, 114, 80, 65, 10), 175)
        } else {
            ByteStringCodec.decode(byteArrayOf(101, 104, 85, 61, 10), 20)
        }
        trackEvent(flowKey, cacheState, adKey, adType, KeyDecoder.decode(byteArrayOf(), 215))
        // On a cache hit, the handler gets the task and the path, so the video's events and clicks
        // are wired to this flow.
        if (cached) {
            val flowPath = flowPathLazy.value
            val fragment = UnlockAdVideoFragment.instance(FlowActionHandler(task, flowPath), flowPath, adKey)
            return fragment
        }
        // 没有缓存
        AdCacheCenter.getAdController().preload(adKey)
        task.run()
        throw AdsException(211, StringBuilderCodec.appendDecoded(byteArrayOf(), 15, StringBuilderCodec.startWith(adKey)))
    }

    override fun bindListener(launcher: ActivityLauncher) {
        launcher.apply {
            // 跳转的页面是否开启一个新的Task栈
            newTask = true

            // 是否向发起方返回数据
            resultFlag = 1

            // 是否显示顶部工具栏
            showToolbar = false

            // 是否开启跳转动画
            animated = false
        }
    }

    /**
     * Turns ad status callbacks into flow actions. Ready, shown and closed each dispatch an event
     * with the flow path's params. A click runs the task.
     */
    class FlowActionHandler(
        private val task: Task,
        private val flowPath: FlowPath
    ) : AdStatusObserver() {
        override fun onReady() {
            // 就地解码事件名
            val bs = byteArrayOf()
            // Decodes in place from the last byte down. Each byte is XORed with its predecessor,
            // which is still unchanged because the loop runs downward; for example, [1, 3] becomes
            // [1, 2]. The first byte is then XORed with a fixed key.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (78 xor bs[0].toInt()).toByte()
            EventDispatcher.dispatch(String(bs, Charsets.UTF_8), flowPath.param)
        }

        override fun onShown() {
            // Same in-place decode as onReady, with a different key for the first byte.
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (105 xor bs[0].toInt()).toByte()
            EventDispatcher.dispatch(String(bs, Charsets.UTF_8), flowPath.param)
        }

        override fun onClicked() {
            // Unlike the other three callbacks, a click runs the task without dispatching an
            // event.
            task.run()
        }

        override fun onClosed() {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (140 xor bs[0].toInt()).toByte()
            EventDispatcher.dispatch(String(bs, Charsets.UTF_8), flowPath.param)
        }
    }
}
