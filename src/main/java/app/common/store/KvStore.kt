/*
 * Gives one process-wide wrapper around the default MMKV instance, created lazily on first
 * getInstance call.
 */
package app.common.store

import com.tencent.mmkv.MMKV

class KvStore {

    /**
     * MMKV must already be initialized when the singleton is first created.
     */
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val instanceLazy by lazy { KvStore() }
        fun getInstance(): KvStore = instanceLazy
    }
}
