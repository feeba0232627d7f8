/*
 * Keeps string values as UTF-8 files in a fixed subdirectory of the app's files directory, with
 * one file per key, named by the key. Both get and put go through entryFor, which keeps up to 16
 * CacheEntry objects in an LruCache and creates the directory when a key is missing from it. Reads
 * and writes on one entry object are serialized, because readText is @Synchronized and put locks
 * that same entry.
 */
package app.di.providers

import android.content.Context
import android.util.LruCache
import app.util.codec.TextDecoder
import app.util.codec.StringDecoder
import java.io.File
import java.io.IOException
import java.util.NoSuchElementException
import okio.buffer
import okio.sink
import okio.source

class FilePageCache(context: Context) : KeyValueStore {

    private val appContext: Context = context.applicationContext

    private val entries = LruCache<String, CacheEntry>(16)

    class CacheEntry(private val file: File, private val key: String) {

        // The File is built on the first getFile call and reused after that.
        private val lazyFile = lazy { File(file, key) }
        fun getFile(): File = lazyFile.value

        @Synchronized
        fun readText(): String {
            if (!getFile().exists()) throw IOException(TextDecoder.decode(byteArrayOf(), 236) + key + "]")
            // A zero-length file returns "" without opening a source. `use` closes the buffered
            // source after the whole file is read.
            return getFile().takeIf { it.length() > 0 }
                ?.let { it.source().buffer() }
                ?.use { it.readUtf8() } ?: ""
        }
    }

    /**
     * Any failure, including a missing file or a directory error, surfaces to callers as
     * NoSuchElementException.
     */
    override fun get(key: String): String = try {
        entryFor(key).readText()
    } catch (e: Exception) {
        throw NoSuchElementException(StringDecoder.ByteStringDecryptor(byteArrayOf(), 9))
    }

    override fun put(key: String, value: String) {
        val entry = entryFor(key)
        synchronized(entry) {
            if (!entry.getFile().exists()) {
                entry.getFile().createNewFile()
            }
            // okio's File.sink() overwrites by default, so the new value replaces the old content
            // instead of being appended.
            entry.getFile().sink().buffer()
                .use { it.writeUtf8(value) }
        }
    }

    fun entryFor(key: String): CacheEntry {
        // Locking on the cache makes lookup and insert one step, so concurrent misses for one key
        // share a single entry.
        return synchronized(entries) {
            entries.get(key) ?: run {
                val dir = File(appContext.filesDir, StringDecoder.ByteStringDecryptor(byteArrayOf(), 10))
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                CacheEntry(dir, key).also { entries.put(key, it) }
            }
        }
    }
}
