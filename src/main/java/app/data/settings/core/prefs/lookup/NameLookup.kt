package app.data.settings.core.prefs.lookup

import android.content.Context
import android.content.pm.PackageManager

/**
 * Reads the app's named settings (app id and key, channel, project id ...) from the `<meta-data>` of the
 * application in the manifest.
 */
object NameLookup {

    /** The meta-data value named [key] as text, or [fallback] when the manifest has none under that name. */
    @JvmStatic
    fun lookup(context: Context, key: String, fallback: String): String {
        if (key.isEmpty()) return fallback
        val metaData = try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } ?: return fallback
        val value = metaData.get(key) ?: return fallback
        return value.toString()
    }
}
