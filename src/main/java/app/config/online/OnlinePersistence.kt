package app.config.online

import app.data.bytes.ByteMask
import sdk.common.util.core.storage.kv.KvPrefs as Analytics
import app.data.prefs.XorPreferences
import app.util.codec.ByteStringDecoder
import app.util.text.StringBuildHelper
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.util.codec.StringCipher
import java.util.concurrent.atomic.AtomicReference

/**
 * Persists the online configuration response status via [XorPreferences]
 * and reads the stored response and update timestamps.
 */
object OnlinePersistence {

    val updateTimeKey: String = byteArrayOf().let { StringBuildHelper.build(it, 216, it, Charsets.UTF_8) }

    val respAtKey: String = byteArrayOf().let { bytes ->
        // Decodes the bytes in place before they are read as text
        ByteMask.unmask(bytes, 110)
        String(bytes, Charsets.UTF_8)
    }
    val respStatusKey: String = byteArrayOf().let { StringBuildHelper.build(it, 21, it, Charsets.UTF_8) }

    val mutex = Mutex()

    val respStatus = AtomicReference<String?>()

    init {
        // Decoded when the object loads; the results are not kept.
        app.util.codec.StringDecoder.decryptString(byteArrayOf(), 153)
        StringCipher.decrypt(byteArrayOf(), 48)
    }

    /**
     * Persists the response status string and updates the in-memory cache.
     */
    suspend fun setRespStatus(status: String) {
        respStatus.compareAndSet(respStatus.get(), status)
        mutex.withLock {
            withContext(XorPreferences.store().dispatcher) {
                XorPreferences.dtPreferencesLoaderJava().commitString(respStatusKey, status)
            }
            Analytics.record(respStatusKey, status)
        }
    }

    /**
     * Reads the stored response timestamp.
     * Defaults to 0 if unset.
     */
    suspend fun getRespAt(): Long {
        val raw = XorPreferences.dtPreferencesLoaderJava().getLong(respAtKey, 0L)
        return raw
    }

    /**
     * Returns the update-time timestamp.
     */
    suspend fun getUpdateTime(): Long {
        val raw = XorPreferences.dtPreferencesLoaderJava().getLong(updateTimeKey, 0L)
        return raw
    }

    /**
     * Reads the stored response status and returns the in-memory cache
     * instead when it holds a non-empty value.
     */
    suspend fun getRespStatus(): String {
        val cached = respStatus.get()
        val diskValue = mutex.withLock {
            withContext(XorPreferences.store().dispatcher) {
                XorPreferences.dtPreferencesLoaderJava().getString(respStatusKey)
            }
        }
        return if (!cached.isNullOrEmpty()) cached else diskValue
    }
}
