package app.ad.loader

import ad.flow.AdConfig
import android.os.SystemClock
import app.logging.info
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Base of the status reports of one ad request: [postStatus] hands each status through [AdStatusHandler] to
 * [checkStatus], a repeated load result, show, click, close or reward only once; the request's timeout ([startTimer]) ends in [onError].
 */
abstract class BaseAdLoader : TimeoutTimer() {

    private val startTime = SystemClock.elapsedRealtime()

    /** Set once the ad was loaded. */
    @JvmField
    val loaded = AtomicBoolean(false)

    /** Set once the ad was shown. */
    @JvmField
    val shown = AtomicBoolean(false)

    /** Set once the ad was closed. */
    @JvmField
    val closed = AtomicBoolean(false)

    /** Set once the reward was given. */
    @JvmField
    val rewarded = AtomicBoolean(false)

    /** Set when the loaded ad ran out of date; unlike the others it is reported each time. */
    @JvmField
    val expired = AtomicBoolean(false)

    /** Set once the ad was destroyed. */
    @JvmField
    val destroyed = AtomicBoolean(false)

    /** Set once the ad was paused. */
    @JvmField
    val paused = AtomicBoolean(false)

    /** Set once the load or the show failed. */
    @JvmField
    val failed = AtomicBoolean(false)

    /** Set once the ad was clicked. */
    @JvmField
    val clicked = AtomicBoolean(false)

    /** Milliseconds since this request was made. */
    fun getElapsedMillis(): Long = SystemClock.elapsedRealtime() - startTime

    fun postStatus(status: AdStatus, msg: String = "") {
        AdStatusHandler(status, this, msg).accept(true)
    }

    /** Receives each status that [postStatus] lets through. */
    open fun checkStatus(status: AdStatus, msg: String) {
        AdConfig.info("BaseAdLoader", "$status $msg")
    }

    abstract fun onError()

    override fun onTimeout() {
        onError()
    }
}
