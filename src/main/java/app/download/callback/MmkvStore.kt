/*
 * Lazily creates, on first access to instance, one shared holder of the default MMKV instance.
 */
package app.download.callback

import com.tencent.mmkv.MMKV

class MmkvStore {

    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance by lazy {
            MmkvStore()
        }
    }
}
