/*
 * Decides whether refreshing stays allowed by combining AppProxy's blocking flag, a blocked
 * preference, the configured interval and a saved due flag. It publishes the outcome through an
 * AtomicBoolean and a LiveData. init wires three triggers into the synchronized refresh: interval
 * updates from SessionManager, changes on AppProxy's enable LiveData, and a TimeValidator
 * registered under enabledKey. shouldFetch compares the time elapsed since
 * CachedTimeHolder.cachedTime with intervalMillis and saves its answer, so later refresh calls
 * with an unchanged interval reuse it. refresh itself never sets refreshAllowed back to true once
 * it is false.
 */
package app.refresh.throttle

import app.logging.Log2 as Logger
import app.common.prefs.PrefStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.config.online.AppConfigBundle as LoadResult
import app.config.online.SessionManager
import app.lifecycle.support.AppProxy
import app.lifecycle.support.core.timecheck.CachedTimeHolder
import app.lifecycle.support.core.timecheck.TimeValidator
import app.lifecycle.support.core.timecheck.TimeValidatorRegistry
import app.util.codec.TextDecoder
import app.util.text.StringBuildHelper
import java.util.concurrent.atomic.AtomicBoolean
import app.util.codec.StringDecoder

object FetchThrottle {
    @JvmField
    val enabledKey: String = decryptString(byteArrayOf(), 159)

    @JvmField
    var intervalMillis: Long = -1L

    @JvmField
    val enabledLiveData: MutableLiveData<Boolean> =
        MutableLiveData(true)

    @JvmField
    var refreshAllowed = AtomicBoolean(true)

    @Synchronized
    fun refresh(refreshCounter: Long) {

        val allowed: Boolean
        if (!AppProxy.isBlockingRefresh()
            && FetchThrottle.refreshAllowed.get()
        ) {
            if (!PrefStore.getBoolean(StringConstants.blockedKey, false)) {
                val shouldRefresh: Boolean
                if (intervalMillis < 0L) {
                    val logMsg: String =
                        FetchThrottle.enabledKey + TextDecoder.decode(byteArrayOf(), 167) +
                            intervalMillis + "]"
                    Logger.logMessage(logMsg)
                    shouldRefresh = false
                } else {
                    val intervalKey = StringConstants.intervalKey
                    val storedInterval = PrefStore.getLong(intervalKey, -1L)
                    val currentInterval = intervalMillis
                    // A changed interval is stored and forces a fresh computation, so a due flag
                    // saved under the old interval is not reused as is.
                    if (storedInterval != currentInterval) {
                        PrefStore.putLong(intervalKey, currentInterval)
                        shouldRefresh = shouldFetch(refreshCounter)
                    } else if (PrefStore.getBoolean(
                            StringConstants.enabledKey,
                            false
                        )
                    ) {
                        val cachedRefreshLog =
                            FetchThrottle.enabledKey + TextDecoder.decode(byteArrayOf(), 29) +
                                intervalMillis + "]"
                        Logger.logMessage(cachedRefreshLog)
                        shouldRefresh = true
                    } else {
                        shouldRefresh = shouldFetch(refreshCounter)
                    }
                }
                // Refreshing stays allowed only while a fetch is not due; for example, an unset
                // interval gives shouldRefresh false and allowed true.
                allowed = !shouldRefresh
            } else {
                Logger.logMessage(StringDecoder.decode(byteArrayOf(), 187))
                allowed = false
            }
        } else {
            allowed = false
        }
        FetchThrottle.refreshAllowed.set(allowed)
        // LiveData.setValue must run on the main thread, so every path into refresh has to arrive
        // there.
        enabledLiveData.setValue(allowed)
        val finalRefreshLog = TextDecoder.decode(byteArrayOf(), 50) + FetchThrottle.refreshAllowed
        Logger.logMessage(finalRefreshLog)
    }

    fun init() {
        // Both observers stay registered for the life of the process; observeForever may deliver
        // an existing value at once, which can set intervalMillis before the refresh call below.
        SessionManager.sessionHolder.observeForever(IntervalUpdateObserver)
        AppProxy.getEnableLiveData().observeForever(EnabledObserver)
        TimeValidatorRegistry.register(
            FetchThrottle.enabledKey,
            RefreshCallback()
        )
        FetchThrottle.refresh(0L)
    }

    /**
     * Returns whether a fetch is due and saves that answer under StringConstants.enabledKey, where
     * the cached branch of refresh reads it back.
     */
    fun shouldFetch(refreshCounter: Long): Boolean {
        val savedTimestamp = CachedTimeHolder.cachedTime
        var shouldUpdate = false
        shouldUpdate = if (intervalMillis != 0L) {
            if (refreshCounter == 0L) {
                PrefStore.getBoolean(StringConstants.enabledKey, false)
            } else {
                // For example, with an interval of 86400000, cachedTime 1000 and counter 86401000,
                // the result is 86400000 - 86400000 = 0, which is not above zero, so it is due; a
                // cachedTime of 0 never counts as due.
                savedTimestamp != 0L && intervalMillis - (refreshCounter - savedTimestamp) <= 0L
            }
        } else {
            true
        }

        Logger.logMessage(
            FetchThrottle.enabledKey +
                StringDecoder.decode(byteArrayOf(), 11) +
                shouldUpdate +
                StringDecoder.decode(byteArrayOf(), 101) +
                intervalMillis +
                "]"
        )
        PrefStore.putBoolean(StringConstants.enabledKey, shouldUpdate)
        return shouldUpdate
    }
}

private object IntervalUpdateObserver : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val loadResult = value as LoadResult?
        val config = loadResult?.bootConfig ?: return
        // Interval is given in seconds; one day when it can't be parsed
        FetchThrottle.intervalMillis = (config.pageTitleKey.toLongOrNull() ?: 86400L) * 1000L
        // Counter 0 makes the saved flag, not elapsed time, decide the result when shouldFetch
        // runs.
        FetchThrottle.refresh(0L)
    }
}

private class RefreshCallback : TimeValidator {
    override fun isValid(refreshCounter: Long): Boolean {
        if (AppProxy.initialized) {
            FetchThrottle.refresh(refreshCounter)
        }
        // True means refreshing is currently blocked.
        return !FetchThrottle.refreshAllowed.get()
    }
}

private object EnabledObserver : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val enabled = value as Boolean?
        if (StringBuildHelper.checkBooleanDecoded(byteArrayOf(), 201, enabled)) {
            FetchThrottle.refresh(0L)
        }
    }
}
