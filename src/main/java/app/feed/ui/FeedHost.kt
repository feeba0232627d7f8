package app.feed.ui

/** The host of a feed page (what gives it its context): [app.data.cache.memory.core.ExpiringCache.Host]. */
typealias FeedHost = app.data.cache.memory.core.ExpiringCache.Host
