/*
 * Reads a stored count and a stored timestamp from the key-value preference store and returns them
 * together as a small value pair. Keys that are missing give a Snapshot of zero and zero.
 */
package app.lifecycle.support

import sdk.common.util.core.storage.kv.KvPrefs as Analytics
import app.util.codec.StringDecoder
import app.util.text.StringBuildHelper

/**
 * Reads a stored count and timestamp from [Analytics]'s preferences.
 */
internal object PrefsStore {

    // Undoes the chained XOR, then applies the seed to the first byte.
    private val keyName = run {
        val bytes = byteArrayOf()
        // Walks from the last byte down to index 1, so each byte is combined with its neighbour
        // before that neighbour is itself changed.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (103 xor bytes[0].toInt()).toByte()
        String(bytes, Charsets.UTF_8)
    }
    private val fallbackKeyName = run {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (64 xor bytes[0].toInt()).toByte()
        String(bytes, Charsets.UTF_8)
    }

    fun readSnapshot(): Snapshot {
        val store = Analytics
        // The count is read straight from the underlying preferences, with a default of 0. The
        // timestamp goes through the store's readLong helper, with a default of 0L.
        val count = store.prefs().getInt(keyName, 0)
        val timestamp = store.readLong(fallbackKeyName, 0L)
        return Snapshot(count, timestamp)
    }

    class Snapshot(@JvmField val count: Int, @JvmField val timestamp: Long) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Snapshot) {
                return false
            }
            if (count != other.count) {
                return false
            }
            if (timestamp != other.timestamp) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // For example, a count of 2 and a timestamp of 5 give 2 * 31 + 5 = 67.
            return count * 31 + timestamp.hashCode()
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 43))
                .append(count)
                .append(StringDecoder.decode(byteArrayOf(), 42)).append(timestamp)
            // The builder holds both labelled fields, and the helper adds the closing part before
            // it returns the string.
            return StringBuildHelper.buildWithSuffix(byteArrayOf(), 137, builder)
        }
    }
}
