package com.app.main.camera.ui.callback

import ad.callback.Consumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Listens to an ad dialog and runs [callback] once, when the dialog is over (closed, or it failed to show).
 */
class CallbackWrapper(private val callback: () -> Unit) : Consumer<AdStatus> {
    private var done = false

    override fun accept(t: AdStatus?) {
        when (t) {
            AdStatus.CLOSE, AdStatus.CLOSED, AdStatus.ERROR, AdStatus.ON_AD_ERROR,
            AdStatus.AD_SHOW_FAIL, AdStatus.AdShowFail, AdStatus.AdLoadFail, AdStatus.RENDER_FAIL, AdStatus.INVALID -> {
                if (!done) {
                    done = true
                    callback()
                }
            }
            else -> {}
        }
    }
}
