/*
 * A function object that takes an ad status and ignores it.
 */
package app.changebg.adapter

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusChecker : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        // 忽略广告状态
    }
}
