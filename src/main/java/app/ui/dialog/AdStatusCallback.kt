package app.ui.dialog

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusCallback : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        // No per-status handling; the status is only read.
        status.ordinal
    }
}
