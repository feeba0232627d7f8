package app.phrase.store

import app.metrics.model.Progress
import app.metrics.model.Stamp
import app.phrase.dao.PhraseCallback
import com.tencent.mmkv.MMKV
import java.util.Calendar

/**
 * The player's idiom progress in the app's key-value store: [state] is today's progress (a new day
 * starts over), [fetchResult] the running totals.
 */
internal class RecordStore : PhraseCallback {

    private val kv: MMKV = MMKV.defaultMMKV()
    private var progress: Progress? = null
    private var stamp: Stamp? = null

    override val state: Progress
        get() {
            val cached = progress ?: Progress(
                startTime = kv.decodeLong(KEY_START, System.currentTimeMillis()),
                count = kv.decodeInt(KEY_COUNT, 0),
                offset = kv.decodeInt(KEY_OFFSET, 0),
                size = kv.decodeInt(KEY_SIZE, 0)
            )
            val current = if (isOtherDay(cached.startTime)) Progress() else cached
            progress = current
            return current
        }

    override fun fetchResult(): Stamp {
        val cached = stamp ?: Stamp(
            major = kv.decodeInt(KEY_MAJOR, 0),
            minor = kv.decodeInt(KEY_MINOR, 0),
            timestamp = kv.decodeLong(KEY_TIME, System.currentTimeMillis())
        )
        stamp = cached
        return cached
    }

    override fun onUpdate(stamp: Stamp) {
        this.stamp = stamp
        kv.encode(KEY_MAJOR, stamp.major)
        kv.encode(KEY_MINOR, stamp.minor)
        kv.encode(KEY_TIME, stamp.timestamp)
    }

    override fun onStart() {
        applySnapshot(state)
    }

    override fun applySnapshot(progress: Progress) {
        this.progress = progress
        kv.encode(KEY_START, progress.startTime)
        kv.encode(KEY_COUNT, progress.count)
        kv.encode(KEY_OFFSET, progress.offset)
        kv.encode(KEY_SIZE, progress.size)
    }

    override fun clear() {
        progress = null
        stamp = null
    }

    private fun isOtherDay(time: Long): Boolean {
        val then = Calendar.getInstance().apply { timeInMillis = time }
        val now = Calendar.getInstance()
        return then.get(Calendar.YEAR) != now.get(Calendar.YEAR) ||
            then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)
    }

    companion object {
        private const val KEY_START = "phrase_progress_start"
        private const val KEY_COUNT = "phrase_progress_count"
        private const val KEY_OFFSET = "phrase_progress_offset"
        private const val KEY_SIZE = "phrase_progress_size"
        private const val KEY_MAJOR = "phrase_result_major"
        private const val KEY_MINOR = "phrase_result_minor"
        private const val KEY_TIME = "phrase_result_time"
    }
}
