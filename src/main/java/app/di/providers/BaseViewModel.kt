package app.di.providers

import ad.code.model.NullSafeText
import app.data.cache.memory.core.ExpiringCache
import java.util.concurrent.Callable

/**
 * Turns the load params of a news tab into the [AppSession] that [PageAdapter] builds the tab's page from:
 * the page's host (the params' context), the item-click callback, the tab's key as query, whether the list
 * shows ads, and, for the CPU content SDK, its app id (the repository).
 */
class BaseViewModel(private val params: AdLoadParams) : Callable<AppSession> {

    override fun call(): AppSession {
        val context = params.context
        val host = object : ExpiringCache.Host {
            override fun getContext() = context
        }
        val placement = params.placement
        return AppSession(host, AdClickListener(host)).apply {
            query = params.unitId
            loggingEnabled = placement.isUseNewsAd()
            repository = if (placement.isSdkTypeMatch()) NullSafeText(placement) else null
        }
    }
}
