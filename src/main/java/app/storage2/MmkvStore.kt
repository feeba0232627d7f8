package app.storage2

import com.tencent.mmkv.MMKV

/** MMKV wrapper around the default instance. */
class MmkvStore {

    companion object {
        val instanceLazy = lazy {
            MmkvStore()
        }

    }

    val mkkv: MMKV = MMKV.defaultMMKV()
}
