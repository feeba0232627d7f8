package app.common.util.android.file.apk

import android.content.Context
import android.content.pm.ApplicationInfo

/** What an APK file on storage says about its app (read without installing it). */
object ApkInfoReader {

    /** The application info of the APK at [path], with its source paths set so that label and icon load; null when the file is no readable APK. */
    @JvmStatic
    fun getApplicationInfo(context: Context, path: String): ApplicationInfo? {
        val info = context.packageManager.getPackageArchiveInfo(path, 0)?.applicationInfo ?: return null
        info.sourceDir = path
        info.publicSourceDir = path
        return info
    }
}
