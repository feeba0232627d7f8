package app.ui.dialog

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusLambda : (com.vellafen.api.biz.ad.entity.ad.AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        // Every status is handled the same way: nothing is done
        status.ordinal
    }

}
