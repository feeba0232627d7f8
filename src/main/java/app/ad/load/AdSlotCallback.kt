/*
 * Contract a slot exposes to loaders: request, type, priority, the loaded-ad setter, error
 * reporting and cancellation.
 */
package app.ad.load

import app.ad.status.listener.AdItem
import app.ad.log.NativeAdAdapter
import com.vellafen.apiimpl.ad.entity.AdStatus

interface AdSlotCallback {

    val adRequest: AdItem

    fun getType(): Int

    fun getPriority(): Int

    fun setCurrentAd(currentAd: NativeAdAdapter?)

    fun onError(status: AdStatus, msg: String = "")

    fun cancel()
}
