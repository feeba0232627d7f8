/*
 * Stores ints and longs in MMKV and keeps a usage record for each int key. The suspend helpers
 * wait for the Rx calls of one shared Dao. The Dao holds two MMKV instances: plain values go in
 * the default one, and records go in a second one named after this class. Each record is saved as
 * text of the form count:first:last. putInt writes the value first and then reads and rewrites
 * that key's record.
 */
package app.core.storage.local

import app.core.storage.UsageRecord
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.rx3.await

/**
 * Counters and times kept in MMKV, read and written off the main thread. Each int written also updates the
 * [UsageRecord] of its key (count, first and last write time).
 */
object CounterStore {

    /**
     * Built on first use, so no MMKV instance is opened until the store is first touched.
     */
    private val dao by lazy { Dao(MMKV.defaultMMKV(), MMKV.mmkvWithID(CounterStore::class.java.name)) }

    @JvmStatic
    fun dao(): Dao = dao

    /**
     * Suspends until the IO read finishes; defaultValue comes back when the key holds no int.
     */
    suspend fun readInt(key: String, defaultValue: Int): Int = dao.getInt(key, defaultValue).await()

    suspend fun writeInt(key: String, value: Int) {
        // Returns only after both the value and its usage record are written.
        dao.putInt(key, value).await()
    }

    class Dao(private val kv: MMKV, private val records: MMKV) {

        fun getInt(key: String, defaultValue: Int): Single<Int> =
            Single.fromCallable { kv.decodeInt(key, defaultValue) }.subscribeOn(Schedulers.io())

        fun putInt(key: String, value: Int): Completable =
            Completable.fromAction {
                kv.encode(key, value)
                val now = System.currentTimeMillis()
                val old = readRecord(key)
                // Once set, firstTime is kept. A missing record or a zero firstTime takes now.
                // Writing 7 at 1000 and then 9 at 2000 leaves count 9, first 1000 and last 2000,
                // so count holds the last value written.
                val first = if (old == null || old.firstTime == 0L) now else old.firstTime
                writeRecord(UsageRecord(key, value, first, now))
            }.subscribeOn(Schedulers.io())

        fun getLong(key: String, defaultValue: Long): Single<Long> =
            Single.fromCallable { kv.decodeLong(key, defaultValue) }.subscribeOn(Schedulers.io())

        /**
         * Longs skip the usage records, so findRecord stays empty for a key written only through
         * putLong.
         */
        fun putLong(key: String, value: Long): Completable =
            Completable.fromAction { kv.encode(key, value) }.subscribeOn(Schedulers.io())

        /** The record of [id]; empty when no int was ever written under it. */
        fun findRecord(id: String): Maybe<UsageRecord> =
            Maybe.defer { readRecord(id)?.let { Maybe.just(it) } ?: Maybe.empty() }.subscribeOn(Schedulers.io())

        /**
         * Parses count:first:last, so "3:1000:2000" gives count 3, first 1000 and last 2000. Fewer
         * than three parts gives null, and any part that is not a number reads as 0.
         */
        private fun readRecord(id: String): UsageRecord? {
            val stored = records.decodeString(id) ?: return null
            val parts = stored.split(SEPARATOR)
            if (parts.size < 3) return null
            return UsageRecord(
                id,
                parts[0].toIntOrNull() ?: 0,
                parts[1].toLongOrNull() ?: 0L,
                parts[2].toLongOrNull() ?: 0L
            )
        }

        /**
         * Joins the three numbers in the order readRecord splits them.
         */
        private fun writeRecord(record: UsageRecord) {
            records.encode(
                record.id,
                listOf(record.count, record.firstTime, record.lastTime).joinToString(SEPARATOR.toString())
            )
        }
    }

    private const val SEPARATOR = ':'
}
