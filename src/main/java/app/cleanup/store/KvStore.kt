/*
 * Lazily created single holder of the default MMKV key-value store.
 */
package app.cleanup.store

import com.tencent.mmkv.MMKV

class KvStore {

    companion object {
        val instance: KvStore by lazy { KvStore() }
    }

    @JvmField
    val mmkv: MMKV = MMKV.defaultMMKV()
}
