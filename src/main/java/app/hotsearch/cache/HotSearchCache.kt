package app.hotsearch.cache

import app.util.codec.StringDecoder
import com.tencent.mmkv.MMKV

internal class HotSearchCache private constructor() {
    private val store: MMKV = MMKV.defaultMMKV()

    fun saveLong(lastTime: Long) {
        store.encode(StringDecoder.decryptString(byteArrayOf(), 37), lastTime)
    }

    companion object {
        val instance: HotSearchCache get() = lazyInstance.value!!

        private val lazyInstance = lazy { HotSearchCache() }
    }
}
