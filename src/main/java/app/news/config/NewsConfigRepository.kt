package app.news.config

import app.news.baidu.impl.CacheFileHelper
import app.news.baidu.impl.GetTtConfigSuspend
import app.news.baidu.impl.ReadHistoryCoroutine
import app.news.baidu.impl.WriteHistorySuspend
import kotlinx.coroutines.withContext
import lib.coroutines.DispatcherSet

class NewsConfigRepository() {

    private val storeLazy by lazy {
        CacheFileHelper.instance
    }

    fun getStore() = storeLazy

    suspend fun getTTConfig(appId: String): String? {
        val store = getStore()

        val historyConfig = withContext(DispatcherSet.Background, ReadHistoryCoroutine(store, appId))

        if (!historyConfig.isNullOrEmpty()) {
            return historyConfig
        }

        val cacheStore = getStore()
        val remoteConfig = withContext(DispatcherSet.Background, GetTtConfigSuspend(cacheStore, appId))

        // Only a non-empty result is stored for later lookups
        if (!remoteConfig.isNullOrEmpty()) {
            withContext(DispatcherSet.Background, WriteHistorySuspend(remoteConfig, getStore(), appId))

        }
        return remoteConfig
    }

}
