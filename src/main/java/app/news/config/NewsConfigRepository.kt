/*
 * Returns a config string for an app id. It uses a stored history value when one exists and
 * otherwise loads one through the cache helper, writing a non-empty result back. Every store
 * access runs on the background dispatcher.
 */
package app.news.config

import app.news.baidu.impl.CacheFileHelper
import app.news.baidu.impl.getTtConfigSuspend
import app.news.baidu.impl.ReadHistoryCoroutine
import app.news.baidu.impl.writeHistorySuspend
import kotlinx.coroutines.withContext
import lib.coroutines.DispatcherSet

class NewsConfigRepository() {

    private val storeLazy by lazy {
        CacheFileHelper.instance
    }

    fun getStore() = storeLazy

    suspend fun getTTConfig(appId: String): String? {
        val store = getStore()

        // ReadHistoryCoroutine is built from the store and app id, then invoked with the coroutine
        // scope.
        val historyConfig = withContext(DispatcherSet.Background) { ReadHistoryCoroutine(store, appId)(this) }

        if (!historyConfig.isNullOrEmpty()) {
            return historyConfig
        }

        val cacheStore = getStore()
        // Reached only when history is null or empty. A null or empty result here is returned as
        // is.
        val remoteConfig = withContext(DispatcherSet.Background) { cacheStore.getTtConfigSuspend(appId) }

        // Only a non-empty result is stored for later lookups
        if (!remoteConfig.isNullOrEmpty()) {
            withContext(DispatcherSet.Background) { getStore().writeHistorySuspend(remoteConfig, appId) }

        }
        return remoteConfig
    }

}
