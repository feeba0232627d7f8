package app.changebg.adapter

import com.vellafen.api.biz.ad.entity.ad.AdStatus

// Ad status callback that ignores the status it receives.
internal object CacheStore : (AdStatus) -> Unit {
    override fun invoke(p1: AdStatus) {
    }
}
