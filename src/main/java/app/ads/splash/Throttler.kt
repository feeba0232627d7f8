/*
 * Gates an action by one of several rules: a count window with an index step, a minimum time
 * interval between passes, a daily cap per id, and a check of the device clock against server
 * time. Limits come from a ThrottleSource and counters from a Store, which StoreBase keeps in
 * CounterStore under its keys. dispatchCheck asks the source's resolveKey for a mode and routes to
 * evaluateInterval or evaluateWindow. When cooldownMode is false these checks also write the
 * counter, index and timestamp back, so each call moves the stored state forward. processPending
 * and waitForCooldown work on a separate counter keyed by currentId.
 */
package app.ads.splash

import app.ads.data.api.ServerClock
import app.ads.data.config.AdConfigRepository
import app.logging.Log2 as Logger
import app.core.storage.UsageRecord
import app.core.storage.local.CounterStore
import app.util.codec.TextDecoder
import app.util.text.StringBuildHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import app.util.codec.StringDecoder
import java.util.Calendar
import kotlin.math.abs

// Decides whether a throttled action may run: by count window, by interval, or by daily limit.
class Throttler(val source: ThrottleSource, val store: Store, val logger: Logger) {
    /**
     * Persistence for the throttle state; the setters return the value they wrote.
     */
    interface Store {
        fun currentId(): String
        suspend fun lastAccessMillis(): Long
        suspend fun count(): Int
        suspend fun position(): Int
        suspend fun advanceIndex(delta: Int): Int
        suspend fun setCount(value: Int): Int
        suspend fun resetTimestamp(now: Long): Long
    }

    /**
     * Only the one mode string goes to the interval check; every other result of resolveKey goes
     * to evaluateWindow.
     */
    suspend fun dispatchCheck(cooldownMode: Boolean): Boolean {
        val key = source.resolveKey()
        return when (key) {
            TextDecoder.decode(byteArrayOf(), 182) -> evaluateInterval(cooldownMode)
            else -> evaluateWindow(cooldownMode)
        }
    }

    // Checks the stored record of the current id against the daily limit; a new day resets the record.
    suspend fun processPending(): Boolean {
        val limit = source.maxCount
        // A limit of zero or less turns the daily cap off.
        if (limit <= 0) return true
        val id = store.currentId()
        if (id.isEmpty()) return true
        // A missing row is replaced by a UsageRecord with an empty id, so the fields below can be
        // read without a null check.
        val record = CounterStore.dao().findRecord(id).defaultIfEmpty(UsageRecord("")).await()
        val last = record.lastTime
        // A record with no firstTime counts as zero uses, e.g. count 5 with firstTime 0 gives
        // available 0 and passes.
        val available = if (record.firstTime != 0L) record.count else 0
        // Equal to the limit still passes: with limit 3, a count of 3 passes and a count of 4 goes
        // on to the date test.
        if (available <= limit) {
            // Label bytes are decoded in place.
            val label = byteArrayOf()
            for (i in 19 downTo 1) label[i] = (label[i].toInt() xor label[i - 1].toInt()).toByte()
            label[0] = (label[0].toInt() xor 20).toByte()
            logger.info("${String(label, Charsets.UTF_8)} $available${StringDecoder.decode(byteArrayOf(), 181)}$limit")
            return true
        }
        // A lastTime under one second is taken as unset and passes.
        if (last < 1000) return true
        val now = System.currentTimeMillis()
        val cal = Calendar.getInstance(); val lastDay = Calendar.getInstance()
        cal.timeInMillis = now; lastDay.timeInMillis = last
        // Day and year come from the device's default calendar, so Dec 31 followed by Jan 1 counts
        // as a new day even though the day of year drops.
        if (cal.get(Calendar.DAY_OF_YEAR) != lastDay.get(Calendar.DAY_OF_YEAR) || cal.get(Calendar.YEAR) != lastDay.get(Calendar.YEAR)) {
            // The reset is launched without waiting, so true is returned before the counter is
            // zeroed; a call right after may still read the old count.
            GlobalScope.launch {
                CounterStore.dao().putInt(id, 0).await()
                val message = byteArrayOf()
                for (i in 15 downTo 1) message[i] = (message[i].toInt() xor message[i - 1].toInt()).toByte()
                message[0] = (message[0].toInt() xor 218).toByte()
                logger.info(String(message, Charsets.UTF_8))
            }
            return true
        }
        val label = byteArrayOf()
        for (i in 19 downTo 1) label[i] = (label[i].toInt() xor label[i - 1].toInt()).toByte()
        label[0] = (label[0].toInt() xor 20).toByte()
        logger.info("${String(label, Charsets.UTF_8)} $available${TextDecoder.decode(byteArrayOf(), 125)}$limit")
        // Over the limit on the same calendar day blocks the action.
        return false
    }

    // Count-based check: the counter must reach the limit, and the index must fall on the step.
    suspend fun evaluateWindow(cooldownMode: Boolean): Boolean {
        // Gets (0, 0) when the key is empty or has fewer than two parts, which makes the count
        // test pass and turns the step off.
        val (maxCount, maxIndex) = source.getWindow()
        val accessed = store.count()
        // The count is read before the increment, and the test below uses the old value: with
        // maxCount 3 and a stored 2, this call writes 3 but fails, and the next call reads 3 and
        // passes.
        if (!cooldownMode) { store.setCount(accessed + 1) }
        val idx = store.position()
        val builder = StringBuilder()
        builder.append(maxCount)
        StringBuildHelper.appendLabeled(byteArrayOf(), 50, builder, maxIndex)
        StringBuildHelper.appendField(byteArrayOf(), 67, builder, accessed)
        logger.info(builder.append(TextDecoder.decode(byteArrayOf(), 248)).append(idx).append(']').toString())
        if (accessed < maxCount) {
            val label = byteArrayOf()
            for (i in label.size - 1 downTo 1) label[i] = (label[i].toInt() xor label[i - 1].toInt()).toByte()
            label[0] = (label[0].toInt() xor 201).toByte()
            logger.warn("${String(label, Charsets.UTF_8)} $maxCount:$accessed")
            return false
        }
        // Stores idx + 1 as the new position only once the count test has passed; the step test
        // below still uses the position read before this write.
        if (!cooldownMode) { store.advanceIndex(idx + 1) }
        // With maxIndex 2 the step passes at idx 0, 3, 6 and so on, i.e. every third passing call;
        // maxIndex of zero or less passes every time.
        val ok = (maxIndex <= 0) || (idx % (maxIndex + 1) == 0)
        if (!ok) {
            val label = byteArrayOf()
            for (i in label.size - 1 downTo 1) label[i] = (label[i].toInt() xor label[i - 1].toInt()).toByte()
            label[0] = (label[0].toInt() xor 121).toByte()
            logger.warn("${String(label, Charsets.UTF_8)} $maxIndex:$idx")
        }
        return ok
    }

    // Adds one to the stored counter of the current id; with cooldownMode the counter starts over.
    suspend fun waitForCooldown(cooldownMode: Boolean) {
        val key = store.currentId()
        // In cooldownMode the stored value is ignored, so the counter is written as 1.
        val current = if (cooldownMode) 0 else CounterStore.dao().getInt(key, 0).await()
        CounterStore.dao().putInt(key, current + 1).await()
    }

    // Interval check: the time since the last stored access must reach the seconds given by the key.
    suspend fun evaluateInterval(cooldownMode: Boolean): Boolean {
        // The key is read as whole seconds, e.g. "30" gives 30000 ms; a key that is not a number
        // gives 0, so the elapsed test below cannot fail.
        val interval = (source.getKey().toLongOrNull() ?: 0L) * 1000L
        val accessed = store.count()
        if (!cooldownMode) { store.setCount(accessed + 1) }
        val lastTime = store.lastAccessMillis()
        // abs makes a stored time in the future count as elapsed time too.
        val elapsed = abs(System.currentTimeMillis() - lastTime)
        if (elapsed < interval) {
            val label = byteArrayOf()
            for (i in label.size - 1 downTo 1) label[i] = (label[i].toInt() xor label[i - 1].toInt()).toByte()
            label[0] = (label[0].toInt() xor 210).toByte()
            logger.warn("${String(label, Charsets.UTF_8)}${StringDecoder.decode(byteArrayOf(), 48)}$elapsed${TextDecoder.decode(byteArrayOf(), 122)}$interval]")
            return false
        }
        val idx = store.position()
        // Position and timestamp move only on a pass outside cooldownMode; a 0 timestamp is turned
        // into the current time by StoreBase.resetTimestamp.
        if (!cooldownMode) { store.advanceIndex(idx + 1) }
        if (!cooldownMode) { store.resetTimestamp(0L) }
        val label = byteArrayOf()
        for (i in label.size - 1 downTo 1) label[i] = (label[i].toInt() xor label[i - 1].toInt()).toByte()
        label[0] = (label[0].toInt() xor 33).toByte()
        val builder = StringBuilder()
        builder.append(String(label, Charsets.UTF_8))
        builder.append(StringDecoder.decode(byteArrayOf(), 55))
        builder.append(elapsed)
        builder.append(TextDecoder.decode(byteArrayOf(), 73))
        builder.append(interval)
        StringBuildHelper.appendField(byteArrayOf(), 143, builder, accessed)
        logger.info(builder.append(StringDecoder.decode(byteArrayOf(), 112)).append(idx).append(']').toString())
        return true
    }

    // Passes once the device clock is more than the timeout away from the server time; errors pass too.
    suspend fun sendNotice(): Boolean {
        // A timeout of zero or less turns the clock check off.
        val timeout = source.getTimeoutSeconds()
        if (timeout <= 0L) {
            val label = byteArrayOf()
            for (i in label.size - 1 downTo 1) label[i] = (label[i].toInt() xor label[i - 1].toInt()).toByte()
            label[0] = (label[0].toInt() xor 145).toByte()
            logger.debug(String(label, Charsets.UTF_8))
            return true
        }
        // The server time is compared with System.currentTimeMillis, so it is handled as
        // milliseconds. With a timeout of 60, a gap of 90000 ms gives 90 and passes, while a gap
        // of exactly 60 s fails because the test is strictly greater.
        return ServerClock.fetchTime()
            .map { serverTime ->
                val currentTimeMillis = System.currentTimeMillis()
                val elapsed = abs(currentTimeMillis - serverTime) / 1000L
                val passed = elapsed > timeout
                if (!passed) {
                    logger.debug(StringDecoder.decode(byteArrayOf(), 82) + timeout + StringDecoder.decode(byteArrayOf(), 167) + elapsed)
                }
                passed
            }
            .onErrorReturnItem(true)
            .await()
    }

    /**
     * primaryKey holds the count, secondaryKey the last pass time, fallbackKey the position, and
     * sessionKey is the id. An empty key makes its reader return 0 and its writer skip the write,
     * so a subclass can switch a part off by leaving its key empty.
     */
    abstract class StoreBase : Store {
        abstract val primaryKey: String
        abstract val secondaryKey: String
        abstract val fallbackKey: String
        abstract val sessionKey: String
        override fun currentId(): String = sessionKey

        override suspend fun lastAccessMillis(): Long {
            if (secondaryKey.isEmpty()) return 0L
            return CounterStore.dao().getLong(secondaryKey, 0L).await()
        }

        override suspend fun count(): Int {
            if (primaryKey.isEmpty()) return 0
            return CounterStore.readInt(primaryKey, 0)
        }

        override suspend fun position(): Int {
            if (fallbackKey.isEmpty()) return 0
            return CounterStore.readInt(fallbackKey, 0)
        }

        override suspend fun advanceIndex(delta: Int): Int {
            if (fallbackKey.isEmpty()) return 0
            // The argument is stored as the new position as it is, not added to the old one;
            // evaluateWindow and evaluateInterval pass idx + 1.
            CounterStore.dao().putInt(fallbackKey, delta).await()
            return delta
        }

        override suspend fun setCount(value: Int): Int {
            if (primaryKey.isEmpty()) return 0
            CounterStore.writeInt(primaryKey, value)
            return value
        }

        // A non-positive time stores the current time.
        override suspend fun resetTimestamp(now: Long): Long {
            if (secondaryKey.isEmpty()) return 0L
            val time = if (now <= 0L) System.currentTimeMillis() else now
            CounterStore.dao().putLong(secondaryKey, time).await()
            return time
        }
    }

    interface ThrottleSource {
        val maxCount: Int
        fun getTimeoutSeconds(): Long
        fun getWindow(): Pair<Int, Int>
        fun getKey(): String
        fun resolveKey(): String
    }

    abstract class ThrottleSourceBase : ThrottleSource {
        val defaults = SourceDefaults()

        /**
         * 60 seconds is used when there is no config or no throttle settings.
         */
        override fun getTimeoutSeconds(): Long =
            AdConfigRepository.current()?.throttleSettings()?.intervalSeconds() ?: 60L

        // Reads the count limit and the index step from the key.
        override fun getWindow(): Pair<Int, Int> {
            val serialized = getKey()
            // The first part is the count limit and the second is the index step; a part that is
            // not a number becomes 0.
            val parts = if (serialized.isNotEmpty()) serialized.split(*charArrayOf()) else null
            return if (parts != null && parts.size >= 2) {
                val first = parts[0].toIntOrNull() ?: 0
                val second = parts[1].toIntOrNull() ?: 0
                Pair(first, second)
            } else {
                Pair(0, 0)
            }
        }

        // Picks the check mode from the form of the key and caches it for that key.
        override fun resolveKey(): String {
            val created = getKey()
            // A cache hit returns the stored mode without parsing. Because lastKey starts empty,
            // an empty key returns the initial fallbackValue.
            if (defaults.lastKey == created) return defaults.fallbackValue
            var result = StringDecoder.decode(byteArrayOf(), 238)
            // A '#' anywhere in the key takes priority over the number test.
            if (created.indexOf('#') != -1) {
                val hashMode = StringDecoder.decode(byteArrayOf(), 248)
                defaults.lastKey = created
                defaults.fallbackValue = hashMode
                return hashMode
            }
            val number = created.toLongOrNull()
            // Only a positive whole number caches its mode. Zero, negative or other keys get the
            // default result without caching, so they are parsed again on every call.
            if (number != null && number > 0L) {
                result = StringDecoder.decode(byteArrayOf(), 143)
                defaults.lastKey = created
                defaults.fallbackValue = result
            }
            return result
        }

        /**
         * A one-entry cache of the last key and the mode chosen for it, shared by all calls on the
         * same source instance.
         */
        class SourceDefaults {
            var lastKey: String = ""
            var fallbackValue: String = TextDecoder.decode(byteArrayOf(), 52)
        }
    }
}
