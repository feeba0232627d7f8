package app.cache.request

import ad.callback.ListItem

/**
 * One checkable row of the junk detail list: a kind of junk ([config]) inside its group ([payload]), and whether it
 * is selected for cleaning ([enabled]).
 */
class SyncToggle(
    @JvmField var enabled: Boolean,
    @JvmField val config: ListItem,
    @JvmField val payload: Snapshot,
)
