/*
 * Decides at startup whether a splash may be shown and, if so, launches it. The suspend function
 * reads the splash config and waits for the first SplashState change, bounded by the configured
 * timeout. It then wakes any pending callback held by GlobalCallbackManager and applies the
 * SplashGuard checks in a fixed order. Each step that fails logs, reports an event with a numeric
 * code and returns early. Only when all steps pass is a ShowSplashTask built and run, either
 * directly or after a delay on the main thread.
 */
package app.ads.splash

import android.os.Build
import android.os.Bundle
import java.util.concurrent.TimeUnit
import app.lifecycle.support.EventDispatcher as EventReporter
import app.ads.sdk.common.SplashGuard
import app.ads.sdk.common.config.AdConfigManager
import app.ads.sdk.common.state.SplashState
import app.ads.sdk.core.report.ReasonCode
import app.ads.sdk.core.util.AdLogger
import app.ads.sdk.core.util.TimeoutTransformer
import app.base.di.AppComponentHolder as ComponentHolder
import app.util.codec.EncodedStrings
import app.util.codec.XorDecoder
import app.device.compat.rom.RomCompat
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.awaitFirstOrNull
import app.util.codec.StringCodec

suspend fun startupCheckCoroutine() {
    val adConfig = AdConfigManager.currentConfig()?.splashConfig()
    // A missing config and a disabled splash are handled alike: log, report code 131 and stop
    // before any waiting starts.
    if (adConfig == null || !adConfig.isEnabled()) {
        val logBytes = byteArrayOf()
        for (i in 15 downTo 1) {
            logBytes[i] = (logBytes[i].toInt() xor logBytes[i - 1].toInt()).toByte()
        }
        logBytes[0] = (44 xor logBytes[0].toInt()).toByte()
        AdLogger.logger().info(String(logBytes, Charsets.UTF_8))
        val eventBytes = byteArrayOf()
        for (i in 12 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (37 xor eventBytes[0].toInt()).toByte()
        EventReporter.report(String(eventBytes, Charsets.UTF_8), AdLogger.codeParams(131))
        return
    }
    // A missing config or a missing timeout falls back to -1, which the branch below treats as no
    // wait.
    val timeout = AdConfigManager.currentConfig()
        ?.splashConfig()
        ?.waitTimeout()
        ?: -1L
    // With a positive timeout, the first SplashState value decides. Any error in the stream is
    // turned into true, so a failed wait lets the splash go ahead, and distinctUntilChanged drops
    // repeated values.
    val task = if (timeout > 0L) {
        SplashState
            .changes()
            .compose(TimeoutTransformer<Boolean>(timeout))
            .onErrorReturnItem(true)
            .distinctUntilChanged()
    } else {
        // A zero or negative timeout skips waiting entirely and carries on as if ready, after
        // logging a warning.
        val warnBytes = byteArrayOf()
        for (i in 24 downTo 1) {
            warnBytes[i] = (warnBytes[i].toInt() xor warnBytes[i - 1].toInt()).toByte()
        }
        warnBytes[0] = (122 xor warnBytes[0].toInt()).toByte()
        AdLogger.logger().warn(String(warnBytes, Charsets.UTF_8))
        Observable.just(true)
    }

    // Suspends until the first item arrives. An empty stream yields null, which the check below
    // treats like false.
    val result = task.awaitFirstOrNull()
    // Anything other than true, whether false or null, ends the run here with event code 140.
    if (result != true) {
        val failLogger = AdLogger.logger()
        val prefix = XorDecoder.decode(byteArrayOf(), 70)
        val reasonBytes = byteArrayOf()
        for (i in 9 downTo 1) {
            reasonBytes[i] = (reasonBytes[i].toInt() xor reasonBytes[i - 1].toInt()).toByte()
        }
        reasonBytes[0] = (88 xor reasonBytes[0].toInt()).toByte()
        failLogger.info(prefix + String(reasonBytes, Charsets.UTF_8))
        val eventBytes = byteArrayOf()
        for (i in 12 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (37 xor eventBytes[0].toInt()).toByte()
        EventReporter.report(String(eventBytes, Charsets.UTF_8), AdLogger.codeParams(140))
        return
    }

    // Locking on GlobalCallbackManager makes setting the ready flag and dispatching atomic with
    // respect to other code that synchronizes on the same object. With no pending callback,
    // nothing is dispatched.
    synchronized(GlobalCallbackManager) {
        val pending = GlobalCallbackManager.pendingCallback
        if (pending != null) {
            pending.ready = true
            GlobalCallbackManager.dispatch()
        }
    }

    val logger = AdLogger.logger()
    val startBytes = byteArrayOf()
    EncodedStrings.decodeInPlace(startBytes, 208)
    logger.info(String(startBytes, Charsets.UTF_8))
    // If a splash is already active, this run reports the code resolved from 130 and returns
    // without launching another.
    if (SplashState.isActive()) {
        val activeLogger = AdLogger.logger()
        val activeBytes = byteArrayOf()
        for (i in 21 downTo 1) {
            activeBytes[i] = (activeBytes[i].toInt() xor activeBytes[i - 1].toInt()).toByte()
        }
        activeBytes[0] = (153 xor activeBytes[0].toInt()).toByte()
        activeLogger.debug(String(activeBytes, Charsets.UTF_8))
        val eventBytes = byteArrayOf()
        for (i in 12 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (37 xor eventBytes[0].toInt()).toByte()
        EventReporter.report(
            String(eventBytes, Charsets.UTF_8),
            AdLogger.codeParams(ReasonCode.resolve(130))
        )
        return
    } else {
        // The guards run in this order and the first that matches wins. Each records the value 10
        // through its own record method and reports the same skip event with code 212.
        val appComponent = ComponentHolder.baseAppComponent
        if (SplashGuard.isRestricted(appComponent.application())) {
            AdLogger.logger().debug(StringCodec.decode(byteArrayOf(), 137) + EncodedStrings.restrictedText())
            SplashGuard.recordRestricted(10)
            EventReporter.report(EncodedStrings.skipEvent(), AdLogger.codeParams(212))
            return
        }
        if (SplashGuard.isInCooldown()) {
            AdLogger.logger().debug(XorDecoder.decode(byteArrayOf(), 89) + EncodedStrings.cooldownText())
            SplashGuard.recordCooldown(10)
            EventReporter.report(EncodedStrings.skipEvent(), AdLogger.codeParams(212))
            return
        }
        if (SplashGuard.isOverLimit()) {
            AdLogger.logger().debug(XorDecoder.decode(byteArrayOf(), 246) + EncodedStrings.overLimitText())
            SplashGuard.recordOverLimit(10)
            EventReporter.report(EncodedStrings.skipEvent(), AdLogger.codeParams(212))
            return
        }
    }
    // The same Bundle goes to both SplashCallback and ShowSplashTask, so the callback and the task
    // work on one shared object.
    val bundle = Bundle()
    val over = SplashCallback(bundle)
    val runnable = ShowSplashTask(bundle, over)

    // Some devices get the launch delayed by 500 ms instead of running it directly
    if (RomCompat.requiresDelay() ||
        (RomCompat.requiresDelayFromQ() && Build.VERSION.SDK_INT >= 29)) {
        // The task is only posted here, and the function returns at once without waiting for it to
        // run.
        AndroidSchedulers.mainThread().scheduleDirect(runnable, 500L, TimeUnit.MILLISECONDS)
        return
    }else{
        // Otherwise the task runs synchronously on whichever thread resumed this coroutine.
        runnable.run()
    }

}
