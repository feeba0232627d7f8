/*
 * Wraps the default MMKV instance behind a lazily created singleton, exposing typed reads and
 * writes of launch times, the session time and a first-run flag.
 */
package app.kv.store

import app.util.codec.ByteStrings.ByteStringDecryptor
import app.util.codec.TextStrings.StringDecryptor
import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {

    private val kv: MMKV = MMKV.defaultMMKV()

    /**
     * Returns 0 when nothing has been stored yet, so callers can take 0 as "never recorded".
     */
    fun getFirstLaunchTime(): Long = kv.decodeLong(ByteStringDecryptor(byteArrayOf(), 34), 0L)
    fun setFirstLaunchTime(value: Long) { kv.encode(ByteStringDecryptor(byteArrayOf(), 46), value) }

    fun getLastLaunchTime(): Long = kv.decodeLong(StringDecryptor(byteArrayOf(), 14), 0L)
    fun setLastLaunchTime(value: Long) { kv.encode(ByteStringDecryptor(byteArrayOf(), 66), value) }

    /**
     * Defaults to false when the flag was never written; no setter for it is declared here.
     */
    fun isFirstRunDone(): Boolean = kv.decodeBool(StringDecryptor(byteArrayOf(), 254), false)

    fun putLong(key: String, value: Long) { kv.encode(key, value) }

    fun setSessionTime(value: Long) { kv.encode(StringDecryptor(byteArrayOf(), 77), value) }

    companion object {
        /**
         * The private constructor and the lazy holder mean only one wrapper over the default store
         * is ever created, on first use of instance.
         */
        private val instanceLazy = lazy { MmkvStore() }
        val instance: MmkvStore get() = instanceLazy.value

        /** Stores [value] under [key] in the default store. */
        fun putLong(key: String, value: Long) = instance.putLong(key, value)
    }
}
