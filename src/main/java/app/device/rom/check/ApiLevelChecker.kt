package app.device.rom.check

import android.os.Build

/** The Android API level of the device, read from the platform's build info. */
object ApiLevelChecker {

    /** Whether the platform reports an API level at all (a level is known). */
    @JvmStatic
    fun isApiAvailable(): Boolean = apiLevel() > 0

    /** The device's API level ([Build.VERSION.SDK_INT]). */
    @JvmStatic
    fun apiLevel(): Int = Build.VERSION.SDK_INT
}
