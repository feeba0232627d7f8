/*
 * Wraps the default MMKV instance and exposes a factory property built through
 * CoroutineHelper.createLazy with StoreFactory.
 */
package app.session.storage

import app.common.util.CoroutineHelper
import com.tencent.mmkv.MMKV

class MmkvStore {

    companion object {
        val factory: MmkvStore by CoroutineHelper.createLazy(StoreFactory)
    }

    object StoreFactory : () -> MmkvStore {
        override fun invoke(): MmkvStore {
            return MmkvStore()
        }
    }

    val kv: MMKV = MMKV.defaultMMKV()
}
