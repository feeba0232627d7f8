/*
 * Keeps one shared cache that maps registered tabs by their type and lazily parses a JSON page of
 * options with Gson, then answers value lookups by option type. The page is parsed only on first
 * access to config. If parsing throws, the error is printed and config stays null for good.
 */
package app.model.cache

import app.ads.util.AdLogger
import app.model.response.PageResponse
import app.tabs.base.BaseTab
import app.util.codec.StringDecoder
import app.util.codec.ByteStringDecryptor
import com.google.gson.Gson

class OptionCache {
    val optionMap by lazy {
        mutableMapOf<Int, BaseTab>()
    }

    val config by lazy {
        val configJson:String = StringDecoder.decode(byteArrayOf(), 192)
        AdLogger.warn(StringDecoder.decode(byteArrayOf(), 112), StringDecoder.decode(byteArrayOf(), 136) + configJson)
        try {
            val page:PageResponse? = Gson().fromJson(configJson, PageResponse::class.java)
            return@lazy page
        } catch (e: Exception) {
            e.printStackTrace()
        }
        null
    }

    fun register(tab: BaseTab) {
        // A second tab with the same type replaces the first one.
        optionMap[tab.getType()] = tab
    }

    /**
     * With no config, no items or no match this returns 0; for example, items of types 3 and 5
     * looked up with 4 give 0.
     */
    fun findValue(type:Int) = config?.items?.firstOrNull {
        it.type == type
    }?.value ?: 0

    companion object {
        val instance by lazy {
            OptionCache()
        }

        init {
            // Decoded once at class load; the result is not used.
            ByteStringDecryptor.decrypt(byteArrayOf(), 68)
        }
    }
}
