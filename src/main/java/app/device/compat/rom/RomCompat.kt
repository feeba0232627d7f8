package app.device.compat.rom

import android.os.Build

/** Differences between device makers' systems that the app works around. */
object RomCompat {

    private fun maker(): String = (Build.MANUFACTURER ?: "").lowercase()

    /** Systems that drop an activity started at once when the app comes to the front (vivo). */
    @JvmStatic
    fun requiresDelay(): Boolean = maker() == "vivo"

    /** Systems that do so from Android 10 on (OPPO and its sister brands, Xiaomi). */
    @JvmStatic
    fun requiresDelayFromQ(): Boolean = maker() in setOf("oppo", "realme", "oneplus", "xiaomi")
}
