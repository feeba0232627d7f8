/*
 * Holds the mutable state of one session: host, item callback, logging switch, optional
 * repository, query and tag.
 */
package app.di.providers

import ad.code.model.NullSafeText
import app.data.cache.memory.core.ExpiringCache

/**
 * 应用会话
 */
class AppSession(
    var appContext: ExpiringCache.Host,
    var callback: ItemViewCallback,
) {
    var loggingEnabled: Boolean = false

    var repository: NullSafeText? = null
    var query: String = ""
    var tag: String = ""
}
