package app.cleaner.core.api.util

import app.cache.model.ItemDetail

/** The folder a junk rule points at: its first non-empty path of [ItemDetail.note], [ItemDetail.extra], [ItemDetail.path]. */
object ItemSelector {

    @JvmStatic
    fun selectNonEmpty(item: ItemDetail): String? =
        listOf(item.note, item.extra, item.path).firstOrNull { !it.isNullOrEmpty() }
}
