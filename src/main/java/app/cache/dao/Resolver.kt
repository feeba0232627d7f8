package app.cache.dao

import app.cache.model.ItemSummary

/** Looks up the one entry stored under a key; null when there is none. */
interface Resolver {
    fun resolve(key: String): ItemSummary?
}
