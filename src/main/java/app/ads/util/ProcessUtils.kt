/*
 * Reads process and memory state through the system ActivityManager and PackageManager of the
 * application held by AppComponentHolder, and asks the system to kill background processes of
 * user-installed packages.
 */
package app.ads.util

import app.util.codec.ByteStrings.ByteStringDecryptor
import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.base.di.AppComponentHolder
import app.util.codec.TextStrings.StringDecryptor

object ProcessUtils {

    init {
        ByteStringDecryptor(byteArrayOf(), 148)
    }

    @JvmStatic
    fun isAppForeground(): Boolean {
        val context = AppComponentHolder.baseAppComponent.application
        val activityManager = getActivityManager()
        // A null process list is treated as not in the foreground.
        val runningProcesses = activityManager.runningAppProcesses ?: return false
        for (process in runningProcesses) {
            // Only a process that is both foreground-important and named like this app's own
            // process counts.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                process.processName == context.applicationInfo.processName
            ) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun getActivityManager(): ActivityManager {
        val context = AppComponentHolder.baseAppComponent.application
        return context.getSystemService(StringDecryptor(byteArrayOf(), 42)) as ActivityManager
    }

    @JvmStatic
    fun getUsedMemoryPercent(): Long {
        val am = getActivityManager()
        val mi = ActivityManager.MemoryInfo()
        am.getMemoryInfo(mi)
        // Used memory as a truncated whole percentage; with totalMem 4000 and availMem 1000 the
        // result is (3000 / 4000 × 100) = 75.
        return ((mi.totalMem - mi.availMem) / mi.totalMem.toFloat() * 100).toLong()
    }

    @JvmStatic
    fun getInstalledUserPackages(): List<PackageInfo>? {
        val context = AppComponentHolder.baseAppComponent.application
        val packageManager = context.packageManager ?: return null

        val packages = packageManager.getInstalledPackages(0)
        val result = mutableListOf<PackageInfo>()

        for (pkg in packages) {
            val appInfo = pkg.applicationInfo ?: continue
            val flags = appInfo.flags
            // Keeps only packages that are neither system apps, nor updated system apps, nor in
            // the stopped state, and skips entries with no application info.
            if ((flags and ApplicationInfo.FLAG_SYSTEM) == 0 &&
                (flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0 &&
                (flags and ApplicationInfo.FLAG_STOPPED) == 0
            ) {
                // Skip self
                if (pkg.packageName == AppComponentHolder.baseAppComponent.application.packageName) continue
                result.add(pkg)
            }
        }
        return result
    }

    @JvmStatic
    fun killBackgroundApps(): Int {
        // 3 is both the starting value and the value returned on any exception, so it stays the
        // result if the package list is null.
        var count = 3
        try {
            val am = getActivityManager()
            val packages = getInstalledUserPackages()
            if (packages != null) {
                for (pkg in packages) {
                    am.killBackgroundProcesses(pkg.packageName)
                }
                // The count is the number of packages targeted, not the number of processes the
                // system actually ended.
                count = packages.size
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return 3
        }
        return count
    }
}
