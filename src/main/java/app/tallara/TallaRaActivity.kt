/*
 * Hosts an H5 page through WbTallaRa and answers that page's requests with a nested callback
 * object. onCreate builds the WbTallaRa instance and opens it with a TallaRaCallback that holds
 * both the activity and that instance. Each override in the callback handles one request: it
 * checks ad ids against the config held by AdManager, forwards events to EventDispatcher, shows
 * ads through AdController and reports the outcome with returnAdResult, resizes or clears the
 * WebView, empties the container, or finishes the activity. View work is handed to TaskExecutor as
 * Runnable tasks, and the callback's mutable state is the currentUrl and container fields.
 */
package app.tallara

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import ad.callback.Consumer
import ad.flow.AdController
import ad.flow.AdManager
import app.ad.manager.model.AdEntry
import app.ad.status.listener.AdLoadConfig
import app.lifecycle.support.EventDispatcher
import app.h5.play.game.R
import app.h5.ad.AdLayoutTask
import app.h5.ad.ClearWebViewTask
import app.util.text.StringBuildHelper
import app.util.codec.TextDecoder
import app.logging.Log2 as Logger
import app.ui.base.BaseActivity
import app.common.util.CoroutineHelper
import com.libVigame.draw.WbTallaRa
import androidx.appcompat.app.AppCompatActivity as CompatActivity
import app.util.codec.StringDecoder
import worker.core.runtime.thread.executor.TaskExecutor

/**
 * WebView 广告活动页
 * 负责承载和管理 H5 广告的展示逻辑
 */
class TallaRaActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tallaRa = WbTallaRa(this)
        // The same WbTallaRa instance goes into the callback, so it can call returnAdResult on
        // that instance later.
        tallaRa.openTallaRa(this, false, TallaRaCallback(this, tallaRa))
    }

    /**
     * WebView 广告回调处理类
     * 处理 H5 广告的加载、展示、关闭等事件交互
     */
    class TallaRaCallback(
            val activity: CompatActivity,
            val tallaRa: WbTallaRa
    ) : WbTallaRa.oOooo0Oo {

        // 当前 WebView 的 URL
        var currentUrl: String = ""

        // 广告容器，关闭时清空其中的视图
        var container: ViewGroup? = null

        /**
         * Holds its own reference to the container. The field can then be reset before this task
         * runs without changing which views get cleared.
         */
        private class ClearViewsTask(
            private val container: ViewGroup?
        ) : Runnable {
            override fun run() {
                // A null container makes the task do nothing, so running it with null is harmless.
                container?.let {
                    CoroutineHelper.clearViews(it)
                    it.removeAllViews()
                }
            }
        }

        /**
         * 查询本地广告配置中是否有指定广告位
         * @param adId 广告位 ID
         * @return true 表示本地配置有对应广告
         */
        override fun ooOOoO00(adId: String?): Boolean {
            getLogger().log(StringDecoder.decode(byteArrayOf(), 105) + adId + "]")
            // Returns true only when the held config exists and findItem finds an entry. A null
            // adId is looked up as an empty string with index 0.
            val config = AdManager.AdConfigHolder.getInstance().peekAd()
            val match = config?.findItem(adId ?: "", 0)
            return match != null
        }

        /**
         * H5 事件回调，将事件与参数转发给 EventDispatcher
         * @param adId 广告 ID
         * @param map 广告信息 Map
         */
        override fun ooO000O(
            adId: String?,
            map: Map<String, String>?
        ) {
            val logger = getLogger()
            val builder = StringBuilder()
            StringBuildHelper.appendWithText(byteArrayOf(), 117, builder, adId)
            // The log line is written before the empty-id check, so rejected calls are still
            // logged.
            logger.log(builder.append(StringDecoder.decode(byteArrayOf(), 208))
                    .append(map?.size).append(')').toString())
            // Null or empty ids are dropped. A null map is sent to EventDispatcher as an empty
            // map.
            if (adId.isNullOrEmpty()) return
            EventDispatcher.dispatch(adId, map ?: emptyMap<String, String>())
        }

        /**
         * 关闭广告容器，清空其中的视图
         */
        override fun O00OO0(url: String?) {
            getLogger().log(StringDecoder.decode(byteArrayOf(), 25) + url + "]")
            // The field is read and set to null before the task is queued. A second call then
            // queues a task with null, which clears nothing.
            val localContainer = container
            container = null
            val task = ClearViewsTask(localContainer)
            TaskExecutor.getInstance().execute(task)
        }

        /**
         * 关闭整个 WebView 活动页面
         */
        override fun oO0000oO() {
            getLogger().log(TextDecoder.decode(byteArrayOf(), 244))
            activity?.finish()
        }

        /**
         * H5 请求展示广告时回调，展示结束后通过 returnAdResult 回传结果
         * @param adId 广告位 ID
         */
        override fun oOooo0Oo(adId: String?) {
            getLogger().log(TextDecoder.decode(byteArrayOf(), 150) + adId + "")
            val safeAdId = adId ?: ""
            // The type comes from the same config lookup used by ooOOoO00. If no entry matches, an
            // empty type is sent back with the result.
            val adSlot = AdManager.AdConfigHolder.getInstance().peekAd()
            val adItem = adSlot?.findItem(safeAdId, 0)
            val typeRaw = adItem?.type
            val safeType = typeRaw ?: ""

            val adController = AdController.instance
            // The activity is passed in both the first and second context positions. The consumer
            // may run once for each status update the controller sends.
            adController.loadActivityAd(safeAdId, activity, activity, object : Consumer<AdEntry<AdLoadConfig>> {
                override fun accept(adStatus: AdEntry<AdLoadConfig>) {
                    val entry = adStatus as AdEntry<*>
                    val logger = getLogger()
                    val builder = StringBuilder()
                    // 解码内置字符串
                    val bs = byteArrayOf()
                    for (i in 5 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (233.toByte().toInt() xor bs[0].toInt()).toByte()
                    logger.log(builder.append(String(bs, Charsets.UTF_8))
                            .append(StringDecoder.decode(byteArrayOf(), 246)).append(entry)
                            .toString())
                    val statusObject = entry.status
                    val code = statusObject.ordinal
                    // Only two ordinals produce a result: ordinal 6 reports 0 and ordinal 7
                    // reports 1. Any other status is logged and ignored.
                    if (code != 6) {
                        if (code == 7) {
                            tallaRa.returnAdResult(safeType, 1, safeAdId)
                        }
                    } else {
                        tallaRa.returnAdResult(safeType, 0, safeAdId)
                    }
                }
            })
        }

        /**
         * 在广告容器中查找 WebView：宽高均为 0 时回收该 WebView，否则按给定尺寸布局
         * @param url 广告 URL 地址，为空时使用默认值
         * @param height 广告容器高度
         * @param width 广告容器宽度
         * @param left 广告容器左偏移量
         * @param top 广告容器顶部偏移量
         */
        override fun oo0O0oOo(url: String?, height: Int, width: Int, left: Int, top: Int) {
            val logger = getLogger()
            val builder = StringBuilder()
            StringBuildHelper.appendWithText(byteArrayOf(), 186, builder, url)
            StringBuildHelper.appendWithInt(byteArrayOf(), 2, builder, height)
            StringBuildHelper.appendWithInt(byteArrayOf(), 235, builder, width)
            StringBuildHelper.appendWithInt(byteArrayOf(), 129, builder, left)
            logger.log(builder.append(StringDecoder.decode(byteArrayOf(), 212)).append(top)
                    .append(')').toString())

            // Stores the given url, or a built-in default string when the url is null or empty.
            // The stored value is not read again in this method.
            currentUrl = if (url.isNullOrEmpty()) {
                // 解码内置字符串
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (205.toByte().toInt() xor bs[0].toInt()).toByte()
                String(bs, Charsets.UTF_8)
            } else url

            // 获取广告容器并查找 WebView
            val activity: CompatActivity? = this.activity
            if (activity != null) {
                // The !! below throws if this layout has no view with that id.
                val frameLayout = activity.findViewById<FrameLayout?>(R.id.webViewContainer)
                var webView: WebView? = null

                // len is the index of the last child, so an empty layout gives -1 and skips the
                // scan. With three children and a WebView at index 1, i=0 continues and i=1 breaks
                // out holding that WebView. The else branch only ever continues or ends the loop,
                // so the first WebView wins.
                val len = frameLayout!!.childCount - 1
                if (len > -1) {
                    for (i in 0..len) {
                        val child = frameLayout.getChildAt(i)
                        if (child is WebView) {
                            webView = child
                            break
                        } else {
                            if (i != len) continue
                            break
                        }
                    }
                }

                if (webView != null) {
                    // Only width 0 with height 0 counts as a request to clear. Width 0 with height
                    // 300 still schedules AdLayoutTask, which receives this callback, the
                    // WebView's context and both sizes.
                    if (width != 0 || height != 0) {
                        val executor = TaskExecutor.getInstance()
                        val context = webView!!.context
                        val task = AdLayoutTask(
                            this,
                            context,
                            webView,
                            width,
                            height
                        )
                        executor.execute(task)
                    } else {
                        getLogger().debug(StringDecoder.decode(byteArrayOf(), 181))
                        // Clearing goes through the same executor as layout, so both tasks are
                        // queued in the same way.
                        TaskExecutor.getInstance().execute(ClearWebViewTask(webView))
                    }
                }
            }
        }

        /**
         * A printer is looked up on every call and is not cached in a field.
         */
        fun getLogger(): Logger.Printer {
            return Logger.getLogger(TextDecoder.decode(byteArrayOf(), 249))
        }
    }

    /**
     * Left empty; all setup happens in onCreate through WbTallaRa.
     */
    override fun initView() {

    }
}
