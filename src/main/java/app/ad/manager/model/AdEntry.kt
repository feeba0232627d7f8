package app.ad.manager.model

import app.ad.status.listener.AdLoadConfig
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
    /** Id of the ad unit the report is about: the request's [AdLoadConfig.adUnitId], else [value] as text. */
    val id: String
        get() = (value as? AdLoadConfig)?.adUnitId ?: value.toString()

    override fun toString(): String = "AdEntry(value=$value, status=$status, message=$message)"
}
