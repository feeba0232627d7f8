package app.hotsearch.cache

import app.util.codec.StringDecoder
import com.tencent.mmkv.MMKV

internal class HotSearchCache private constructor() {
    private val store: MMKV = MMKV.defaultMMKV()

    /** The store itself, for the values the search pages keep next to the hot-search time. */
    val mmkv: MMKV
        get() = store

    fun saveLong(lastTime: Long) {
        store.encode(StringDecoder.decryptString(byteArrayOf(), 37), lastTime)
    }

    companion object {
        val instance: HotSearchCache get() = lazyInstance.value!!

        private val lazyInstance = lazy { HotSearchCache() }
    }
}
