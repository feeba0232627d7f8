package app.data.cache.memory.core

import android.content.Context

/** Holds the [Host] type of the news-feed list's providers. */
object ExpiringCache {

    /**
     * The host of a news-feed list: the one that the list's providers carry ([app.di.providers.Descriptor.kind],
     * [app.di.providers.AdPlacement.value]) and hand to the list's view model; it gives the context of the list.
     */
    interface Host {
        fun getContext(): Context
    }
}
