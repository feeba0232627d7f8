/*
 * Provides one shared ConfigStore, created on the first getInstance call through
 * CoroutineHelper.lazyValue. Its kv field is the default MMKV instance.
 */
package app.config

import app.common.util.CoroutineHelper
import com.tencent.mmkv.MMKV

/**
 * ConfigStore: wrapper around the default MMKV instance
 */
class ConfigStore private constructor() {
    companion object {
        private val instanceLazy = CoroutineHelper.lazyValue { ConfigStore() }
        fun getInstance(): ConfigStore = instanceLazy.value
    }

    val kv: MMKV = MMKV.defaultMMKV()
}
