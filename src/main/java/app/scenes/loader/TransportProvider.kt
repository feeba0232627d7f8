package app.scenes.loader

import android.content.Context
import android.content.Intent
import android.provider.AlarmClock
import android.provider.CalendarContract
import android.provider.MediaStore
import android.provider.Settings

/**
 * Hands out the [ToolLauncher] with which the tools grid opens the system screens behind its tools
 * (calendar, data usage, phone info, display and font, alarms, gallery, weather).
 */
object TransportProvider {

    fun createTransport(): Transport = Transport(ToolLauncher())

    /** Gives access to the launcher of the tools' system screens. */
    class Transport(private val launcher: ToolLauncher) {
        fun getDetector(): ToolLauncher = launcher
    }

    /**
     * Opens the system screen of each tool. Each call answers whether the screen was started; it throws
     * (as [Context.startActivity] does) when no app on the phone handles it, which callers report to the user.
     */
    class ToolLauncher {

        /** Calendar tool: the calendar app at today. */
        fun checkStatus(context: Context): Boolean {
            val uri = CalendarContract.CONTENT_URI.buildUpon().appendPath("time")
                .appendPath(System.currentTimeMillis().toString()).build()
            return start(context, Intent(Intent.ACTION_VIEW, uri))
        }

        /** Font tool: the display settings, where the font size is set. */
        fun isGranted(context: Context): Boolean = start(context, Intent(Settings.ACTION_DISPLAY_SETTINGS))

        /** Alarm tool: the alarm clock's list of alarms. */
        fun isEnabled(context: Context): Boolean = start(context, Intent(AlarmClock.ACTION_SHOW_ALARMS))

        /** Album tool: the gallery's images. */
        fun isAllowed(context: Context): Boolean =
            start(context, Intent(Intent.ACTION_VIEW, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))

        /** Data usage tool: the data usage settings. */
        fun isSupported(context: Context): Boolean = start(context, Intent(Settings.ACTION_DATA_USAGE_SETTINGS))

        /** Phone parameters tool: the phone's information settings. */
        fun isInstalled(context: Context): Boolean = start(context, Intent(Settings.ACTION_DEVICE_INFO_SETTINGS))

        /** Weather tool: the phone's weather app. */
        fun isReady(context: Context): Boolean =
            start(context, Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_WEATHER))

        private fun start(context: Context, intent: Intent): Boolean {
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            return true
        }
    }
}
