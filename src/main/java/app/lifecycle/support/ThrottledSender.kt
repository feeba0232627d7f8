/*
 * Reports counted events through EventReporter and answers several gating checks. recordSentAt and
 * recordOtherSent first ask isNotThrottled for their key. They then store the current time in the
 * shared timestampMap before they report, which gives each key one report per ten-second window.
 * recordSimpleSent skips the throttle entirely. Both feature checks return false while the
 * external cache flag file exists. Otherwise each one combines a session app-config flag with a
 * second check.
 */
package app.lifecycle.support

import android.content.Context
import app.lifecycle.support.EventDispatcher as EventReporter
import app.config.online.SessionManager
import app.base.di.AppComponentHolder
import app.runtime.flags.RuntimeFlags
import app.lottie.core.device.toDisplayString
import app.lottie.strings.XorStrings
import app.util.codec.StringDecoder
import app.util.text.StringBuildHelper
import app.util.codec.TextDecoder
import com.android.internal.utils.XUtils
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Reports counted events; the throttled ones are sent at most once every
 * ten seconds per key.
 */
object ThrottledSender {
    private val keyA = byteArrayOf().let {
        XorStrings.xorDecode(it, 61)
        String(it, Charsets.UTF_8)
    }
    private val keyB = byteArrayOf().let { StringBuildHelper.decodeToString(it, 113, it, Charsets.UTF_8) }
    private val keyC = byteArrayOf().let { StringBuildHelper.decodeToString(it, 184, it, Charsets.UTF_8) }

    fun recordSentAt(count: Int) {
        // When the key is throttled the call returns early, so no timestamp is stored and no event
        // is sent. The time is stored before the report, so the window starts even if reporting
        // throws.
        if (!isNotThrottled(keyA)) {
            return
        }
        timestampMap[keyA] = System.currentTimeMillis()
        EventReporter.report(keyA, mapOf(TextDecoder.decode(byteArrayOf(), 163) to count.toString()))
    }

    fun isFeatureEnabled(): Boolean {
        if (ExternalCacheFlag.instance.hasFlagFile()) {
            return false
        }
        val appConfig = SessionManager.instance.currentSession()?.appConfig
        // If there is no session or no app config, the flag counts as true and the result depends
        // only on RuntimeFlags.isAllowed.
        return (appConfig?.isREnable2Valid ?: true) && RuntimeFlags.isAllowed
    }

    fun isAllowedInContext(context: Context): Boolean {
        if (ExternalCacheFlag.instance.hasFlagFile()) {
            return false
        }
        val appConfig = SessionManager.instance.currentSession()?.appConfig
        // Uses the same rule as isFeatureEnabled, but with isREnableValid and XUtils.dba(context)
        // as the second condition.
        return (appConfig?.isREnableValid ?: true) && XUtils.dba(context)
    }

    fun recordOtherSent(count: Int) {
        if (!isNotThrottled(keyB)) {
            return
        }
        timestampMap[keyB] = System.currentTimeMillis()
        EventReporter.report(keyB, mapOf(TextDecoder.decode(byteArrayOf(), 90) to count.toString()))
    }

    fun recordSimpleSent(count: Int) {
        // This method never checks or updates the timestamp, so every call reports.
        EventReporter.report(keyC, mapOf(StringDecoder.decode(byteArrayOf(), 253) to count.toString()))
    }

    /** The second check of a gated page (the one [recordOtherSent] reports): [isFeatureEnabled]. */
    fun checkOther(): Boolean = isFeatureEnabled()

    /** The third check of a gated page (the one [recordSimpleSent] reports): [isLocaleExcluded]. */
    fun checkSimple(): Boolean = isLocaleExcluded()

    fun isLocaleExcluded(): Boolean {
        // Until AppProxy is initialized the locale name is taken as empty. Otherwise it is
        // lowercased with the default locale before either marker is looked for.
        return if (!AppProxy.isInitialized) {
            ""
        } else {
            AppComponentHolder.baseAppComponent.getLocaleName().toDisplayString().lowercase(Locale.getDefault())
        }.let { localeValue ->
            localeValue.contains(XorStrings.localeMarker()) || localeValue.contains(XorStrings.secondLocaleMarker())
        }
    }

    fun isNotThrottled(key: String): Boolean {
        // A key that has never been recorded counts as time 0, so its first call always passes.
        // For example, if the last send was at 1,000 ms, a call at 10,999 ms gives 9,999 and is
        // throttled, while a call at 11,000 ms passes.
        val lastEventTime = timestampMap[key] ?: 0L
        return System.currentTimeMillis() - lastEventTime >= TimeUnit.SECONDS.toMillis(10)
    }

    /**
     * One map is shared by every throttled key. It is created on first access.
     */
    val timestampMap by lazy { HashMap<String, Long>() }

    init {
        // Decoded once at load; the result is not used.
        TextDecoder.decode(byteArrayOf(), 242)
    }
}
