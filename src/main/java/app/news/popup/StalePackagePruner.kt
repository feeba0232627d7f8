/*
 * Scans APK entries, keeps those whose installed package is enabled or that were updated over
 * three days ago, sorts them newest first and stores them in the store's items. It then shows a
 * highlighted snackbar carrying the store's current item count.
 */
package app.news.popup

import android.content.Context
import android.graphics.Color
import app.ads.util.AdLogger
import app.apk.scan.ApkScanner
import app.pages.dao.AppEntry
import app.base.di.AppComponentHolder
import app.widget.text.span.style.util.SnackbarHost
import app.util.codec.StringDecoder
import app.util.text.StringBuildHelper
import app.util.codec.StringCodec

class StalePackagePruner(private val store: RandomColorFragment) {

    suspend fun prune(): Boolean {
        val isDiskFull = ApkScanner.scanApks()
            .filter { apk ->
                val context: Context = AppComponentHolder.baseAppComponent.application
                val isEnabled = try {
                    context.packageManager.getApplicationInfo(apk.packageName, 0).enabled
                } catch (e: Exception) {
                    false
                }
                val ageMs = System.currentTimeMillis() - apk.updateTime
                AdLogger.warn(StringDecoder.decryptString(byteArrayOf(), 249), StringCodec.decode(byteArrayOf(), 117) + isEnabled + StringCodec.decode(byteArrayOf(), 97) + ageMs)
                // Keep enabled packages and those older than three days
                isEnabled || ageMs > 259_200_000L // 3 days in milliseconds
            }
            .sortedWith(DescendingTimeComparator())

        store.items.set(isDiskFull)
        // Counts what the store reports back rather than the filtered list, and uses 0 when
        // currentItems returns null.
        val total = store.currentItems()?.size ?: 0
        val count = total.toString()
        val builder = StringBuilder()
        StringBuildHelper.appendDecodedAndString(byteArrayOf(), 223, builder, count)
        val message = StringBuildHelper.appendDecodedText(byteArrayOf(), 189, builder)
        store.background.show(SnackbarHost.highlight(message, arrayOf(count), Color.parseColor(StringDecoder.decryptString(byteArrayOf(), 153))))
        return true
    }

    private class DescendingTimeComparator : Comparator<AppEntry> {
        override fun compare(o1: AppEntry, o2: AppEntry): Int {
            // Swapped arguments put larger times first, so times 5 and 9 sort as 9, 5.
            return compareValues(o2.updateTime, o1.updateTime)
        }
    }
}
