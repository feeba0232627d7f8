/*
 * Gives one lazily created wrapper around MMKV's default instance, reachable as instance or self.
 */
package app.web.storage

import app.common.util.CoroutineHelper
import com.tencent.mmkv.MMKV
import app.util.codec.StringDecoder2

class KeyValueStore private constructor() {

    val store: MMKV = MMKV.defaultMMKV()

    companion object {
        val storeLazy: Lazy<KeyValueStore> = CoroutineHelper.lazy {
            KeyValueStore()
        }
        val instance: KeyValueStore get() = storeLazy.value

        /** [instance], under the name some callers use. */
        val self: KeyValueStore get() = instance
    }

    /**
     * Read from MMKV each time it is accessed; it is 0 when nothing is stored under the key.
     */
    val storedInt: Int get() = store.decodeInt(StringDecoder2.ByteStringDecryptor(byteArrayOf(), 38), 0)

}
