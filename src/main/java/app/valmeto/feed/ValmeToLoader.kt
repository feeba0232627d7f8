/*
 * Wraps the SDK's content-feed loading in RxJava observables. Each subscription to load queues a
 * CpuAdObservable and starts an SDK load. The shared listener then takes the oldest queued request
 * and gives it either the result list or a BaiduAdException. Requests and answers are matched only
 * by queue order, not by any id. The queue is guarded by synchronizing on itself.
 */
package app.valmeto.feed

import android.content.Context
import app.logging.Log2 as Logger
import app.util.codec.StringDecoder
import app.util.text.StringBuildHelper
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.tz.gg.zz.nfs.baidu.api.BaiduAdException
import app.util.codec.TextDecoder
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import java.util.LinkedList

/**
 * 百度原生 Feed 加载器。
 *
 * 功能：
 * - 封装 NativeCPUManager 的信息流（资讯）广告加载。
 * - 字体大小可配置（CpuLpFontSize，默认极大）。
 * - 使用 RxJava Observable 包装回调。
 */
class ValmeToLoader(
    private val context: Context,
    private val slotId: String,
) {
    var fontSize: CpuLpFontSize = CpuLpFontSize.EXTRA_LARGE

    /**
     * Overwritten by every load with the page of the latest request.
     */
    var pageNumber: Int = 1

    /**
     * The custom getter looks the logger up on every access instead of storing it.
     */
    private val logger: Logger.TagLogger
        get() = Logger.getLogger(StringDecoder.decode(byteArrayOf(), 73))
    /**
     * First-in-first-out list of requests waiting for an SDK answer. Each error or loaded callback
     * removes one entry.
     */
    private val pending = LinkedList<CpuAdObservable>()

    private val adListener = object : NativeCPUManager.CPUAdListener {
        override fun onAdError(error: String, code: Int) {
            val msg = StringBuilder().apply {
                StringBuildHelper.appendString(byteArrayOf(), 47, this, error)
                StringBuildHelper.appendInt(byteArrayOf(), 29, this, code)
                append(TextDecoder.decode(byteArrayOf(), 105))
                append(slotId)
            }.toString()
            logger.error(msg)
            // The error goes to the oldest request. If no request is queued, the error is only
            // logged.
            pollPendingRequest()?.let { request ->
                val e = BaiduAdException(msg)
                // A null emitter or a disposed one silently drops the error.
                if (request.emitter?.isDisposed == false) {
                    request.emitter?.observer?.onError(e)
                }
            }
        }

        // These callbacks only log and leave the queue alone, so they never consume a request.
        override fun onVideoDownloadSuccess() { }
        override fun onVideoDownloadFailed() {
            logger.error(TextDecoder.decode(byteArrayOf(), 188))
        }
        override fun onLpCustomEventCallBack(p0: HashMap<String, Any>?) {
            logger.debug(TextDecoder.decode(byteArrayOf(), 149))
        }
        override fun onDisLikeAdClick(p0: Int, p1: String?) {
            logger.debug(TextDecoder.decode(byteArrayOf(), 226))
        }

        override fun onAdLoaded(response: List<IBasicCPUData>) {
            logger.info(TextDecoder.decode(byteArrayOf(), 191) + response.size)
            // An empty response still succeeds: the request gets an empty list and then completes,
            // not an error.
            if (response.isEmpty()) {
                pollPendingRequest()?.emitResults(emptyList())
                return
            }
            pollPendingRequest()?.emitResults(response)
        }

        override fun onExitLp() {
            logger.debug(TextDecoder.decode(byteArrayOf(), 244))
        }
    }

    /**
     * Built on the first loadAd call. The two permission flags are set right after the manager is
     * constructed.
     */
    private val mCpuManager: NativeCPUManager by lazy {
        NativeCPUManager(context, slotId, adListener).also {
            MobadsPermissionSettings.setPermissionReadDeviceID(true)
            MobadsPermissionSettings.setPermissionAppList(true)
        }
    }

    init {
        logger.debug(StringDecoder.decode(byteArrayOf(), 55) + slotId + ")")
    }

    /**
     * Loads page [page] of the content channel [channelId]: the request waits in the queue until the SDK's
     * answer comes to the listener (the oldest waiting request takes it); the load starts once it is subscribed.
     */
    fun load(page: Int, channelId: Int): Observable<List<IBasicCPUData>> = Observable.defer {
        val request = CpuAdObservable()
        synchronized(pending) { pending.add(request) }
        pageNumber = page
        // mergeWith subscribes to the request first, so its emitter is set before loadAd can reach
        // the listener. The third argument is false for page 1 and true for page 2 or later.
        request.mergeWith(io.reactivex.rxjava3.core.Completable.fromAction {
            mCpuManager.loadAd(page, channelId, page > 1)
        })
    }

    /** Takes the oldest waiting request, or null when none is queued. */
    private fun pollPendingRequest(): CpuAdObservable? {
        val result = synchronized(pending) {
            // poll returns null on an empty list, and any exception also yields null.
            try { pending.poll() } catch (e: Exception) { null }
        }
        if (result == null) {
            logger.warn(TextDecoder.decode(byteArrayOf(), 211))
        }
        return result
    }

    /**
     * Keeps only the newest subscriber's emitter, so a second subscription replaces the first, and
     * only the newest subscriber receives results.
     */
    class CpuAdObservable : Observable<List<IBasicCPUData>>() {
        var emitter: CpuAdEmitter? = null

        override fun subscribeActual(observer: Observer<in List<IBasicCPUData>>) {
            val e = CpuAdEmitter(observer)
            observer.onSubscribe(e)
            emitter = e
        }

        /**
         * Sends the list and completes, but only if an emitter exists and is not disposed.
         */
        fun emitResults(data: List<IBasicCPUData>) {
            if (emitter?.isDisposed == false) {
                emitter?.observer?.run {
                    onNext(data)
                    onComplete()
                }
            }
        }

        /**
         * Disposal only flips the isDisposed flag that the emit checks read. onDispose and run add
         * no other behavior.
         */
        inner class CpuAdEmitter(val observer: Observer<in List<IBasicCPUData>>) :
            MainThreadDisposable(), Runnable {
                override fun onDispose() {
                    // Do nothing
                }

                override fun run() {
                    // Do nothing
                }
            }
    }
}
