package app.module.shared.util.store.cache

import app.base.timeout.HandlerCache

/**
 * Hands values to the page about to open: the opener puts them in the shared [HandlerCache], the
 * page gets them once here.
 */
class DataCache private constructor() {

    /** The value put under [key], taken out of the cache; null when there is none. */
    fun get(key: Any): Any? = HandlerCache.getInstance().take(key)

    companion object {
        val instance: DataCache by lazy { DataCache() }
    }
}
