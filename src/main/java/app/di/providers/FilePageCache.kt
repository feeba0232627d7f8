package app.di.providers

import android.content.Context
import android.util.LruCache
import app.support.text.codec.impl.TextDecoder
import core.text.StringDecoder
import java.io.File
import java.io.IOException
import java.util.NoSuchElementException

class FilePageCache(context: Context) : KeyValueStore {

    private val appContext: Context = context.applicationContext

    private val entries = LruCache<String, CacheEntry>(16)

    class CacheEntry(private val file: File, private val key: String) {

        private val lazyFile = lazy { File(file, key) }
        fun getFile(): File = lazyFile.value

        @Synchronized
        fun readText(): String {
            if (!getFile().exists()) throw IOException(TextDecoder.decode(byteArrayOf(), 236) + key + "]")
            return getFile().takeIf { it.length() > 0 }
                ?.let { o00o0Oo.oOoOoO0_2(oOooO0O0.oOooo0Oo.oo00OO0.o0O00000(it)) }
                ?.use { it.oooooOOO() } ?: ""
        }
    }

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
            o00o0Oo.o00o0Oo_2(oOooO0O0.oOooo0Oo.oo00OO0.oOOO000O(entry.getFile(), false, 1, null))
                .use { it.o0o00Oo0(value) }
        }
    }

    fun entryFor(key: String): CacheEntry {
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
