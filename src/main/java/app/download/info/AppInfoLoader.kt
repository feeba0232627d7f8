package app.download.info

import android.app.usage.UsageStatsManager
import android.content.Context

/** Reads when each installed app was last used, from the system's usage statistics (they need usage access). */
object AppInfoLoader {

    /** How far back the statistics are read: three years. */
    private const val WINDOW_MS = 3L * 365 * 24 * 60 * 60 * 1000

    /** How long a read of the statistics is reused before it is read again. */
    private const val REUSE_MS = 60L * 1000

    private val lastUsed = mutableMapOf<String, Long>()
    private var loadedAt = 0L

    /** The time [packageName] was last used, or null when the statistics don't know the app (or can't be read). */
    @Synchronized
    fun getLastUsedTime(context: Context, packageName: String): Long? {
        val now = System.currentTimeMillis()
        if (lastUsed.isEmpty() || now - loadedAt > REUSE_MS) {
            load(context, now)
        }
        return lastUsed[packageName]
    }

    /** How recently the user turned to [packageName] (its last-used time), the key of the use-frequency sort. */
    fun readPreference(context: Context, packageName: String): Long? = getLastUsedTime(context, packageName)

    private fun load(context: Context, now: Long) {
        loadedAt = now
        lastUsed.clear()
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager ?: return
        val stats = try {
            manager.queryUsageStats(UsageStatsManager.INTERVAL_YEARLY, now - WINDOW_MS, now)
        } catch (e: SecurityException) {
            null
        } ?: return
        for (entry in stats) {
            val known = lastUsed[entry.packageName]
            if (known == null || entry.lastTimeUsed > known) {
                lastUsed[entry.packageName] = entry.lastTimeUsed
            }
        }
    }
}
