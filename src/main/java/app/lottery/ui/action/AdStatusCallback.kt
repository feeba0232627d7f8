/*
 * Wraps an AdStatus lambda as a function object and forwards each status to it unchanged.
 */
package app.lottery.ui.action

import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusCallback(
    val callback: (AdStatus) -> Unit,
) : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        callback(status)
    }
}
