package app.di.providers

import com.google.gson.reflect.TypeToken
import java.util.concurrent.Callable
import util.json.gson.GsonUtils

/** Reads back the feed list that [ListCacheSubscriber] wrote to [ApiProvider.apiCacheStore]; empty when none is stored. */
object CachedListLoader : Callable<List<FeedItem>> {

    override fun call(): List<FeedItem> {
        val json = try {
            ApiProvider.apiCacheStore.get(ApiProvider.className)
        } catch (e: NoSuchElementException) {
            return emptyList()
        }
        if (json.isEmpty()) return emptyList()
        val type = object : TypeToken<List<FeedItem>>() {}.type
        val items: List<FeedItem>? = GsonUtils.gson().fromJson(json, type)
        return items.orEmpty().onEach { it.parseDerivedValues() }
    }
}
