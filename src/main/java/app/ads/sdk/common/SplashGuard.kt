package app.ads.sdk.common

import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.os.PowerManager
import app.ads.sdk.core.util.AdLogger
import app.ads.splash.ComponentFactory
import sdk.common.util.core.storage.kv.KvPrefs

/**
 * The checks that keep the splash from showing when it should not: the screen is off or locked ([isRestricted]),
 * its throttle interval or count window has not passed yet ([isInCooldown]) or its daily limit is reached
 * ([isOverLimit]); the throttle is the splash one of [ComponentFactory]. Each skip is recorded with its code.
 */
object SplashGuard {

    private const val KEY_LAST_SKIP = "splash.last_skip"

    private val throttler by lazy { ComponentFactory.create() }

    /** Whether the screen is off or the keyguard is up. */
    @JvmStatic
    fun isRestricted(application: Application): Boolean {
        val power = application.getSystemService(Context.POWER_SERVICE) as PowerManager?
        val keyguard = application.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
        return (power != null && !power.isInteractive) || (keyguard != null && keyguard.isKeyguardLocked)
    }

    /** Whether the throttle holds the splash back (checked without counting this time). */
    suspend fun isInCooldown(): Boolean = !throttler.dispatchCheck(true)

    /** Whether the splash has been shown its daily limit of times. */
    suspend fun isOverLimit(): Boolean = !throttler.processPending()

    /** A splash is shown: counts it in the throttle and the daily record. */
    suspend fun recordShown() {
        throttler.dispatchCheck(false)
        throttler.waitForCooldown(false)
    }

    @JvmStatic
    fun recordRestricted(code: Int) = recordSkip("restricted", code)

    @JvmStatic
    fun recordCooldown(code: Int) = recordSkip("cooldown", code)

    @JvmStatic
    fun recordOverLimit(code: Int) = recordSkip("over_limit", code)

    private fun recordSkip(reason: String, code: Int) {
        val value = "$reason:$code:${System.currentTimeMillis()}"
        AdLogger.logger().info("splash skipped $value")
        KvPrefs.record(KEY_LAST_SKIP, value)
    }
}
