package app.links.web.storage

import com.tencent.mmkv.MMKV

/** The saved text scale level (1 to 3; 0 when the user never chose one), kept in the default MMKV store. */
class TextScaleStore internal constructor(private val store: MMKV) {

    fun getInt(): Int = store.decodeInt(KEY_LEVEL, 0)

    fun putInt(level: Int) {
        store.encode(KEY_LEVEL, level)
    }

    private companion object {
        const val KEY_LEVEL = "text_scale_level"
    }
}

private val textScaleStore: TextScaleStore by lazy { TextScaleStore(MMKV.defaultMMKV()) }

/** The store of the text scale setting. */
fun kv(): TextScaleStore = textScaleStore
