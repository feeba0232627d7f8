package app.ad.manager.model

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * One status report of an ad request: the request it is about ([value], usually its
 * [app.ad.status.listener.AdLoadConfig]), what happened ([status]) and a note ([message], the error text on failure).
 */
class AdEntry<out T>(
    @JvmField val value: T,
    @JvmField val status: AdStatus,
    @JvmField val message: String? = null,
) {
    override fun toString(): String = "AdEntry(value=$value, status=$status, message=$message)"
}
