/*
 * Wraps the default MMKV instance, shared through a lazily created singleton, with a Long property
 * defaulting to 0.
 */
package app.delegate

import com.tencent.mmkv.MMKV

class KvStore {
    companion object {
        @JvmField
        val lazyStore = lazy { KvStore() }
    }

    /**
     * Throws if MMKV returns no default instance.
     */
    @JvmField
    val kv: MMKV = MMKV.defaultMMKV()!!

    var longValue: Long
        get() = kv.decodeLong(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 17), 0)
        set(value) {
            kv.encode(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 59), value)
        }
}
