/*
 * Opens the ad dialog for an ad id and passes its status results to the caller's consumer, unless
 * AppProxy.isStartLR() is true, in which case the caller gets CLOSE at once.
 */
package app.ad.dialog

import androidx.fragment.app.FragmentManager
import ad.callback.Consumer as xConsumer
import app.lifecycle.support.AppProxy
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object DialogLauncher {
    fun showDialog(
        id: String,
        manager: FragmentManager,
        nativeModel: Boolean = true,
        callBack: xConsumer<AdStatus>,
    ) {
        val startLR = AppProxy.isStartLR()
        // Returning here means no fragment is created, so the caller sees CLOSE as if the dialog
        // had closed.
        if (startLR) {
            callBack.accept(AdStatus.CLOSE)
            return
        }
        // nativeModel fills both the second and fourth params, and the third is always false.
        val adParams = AdDialogFragment.AdParams(id, nativeModel, false, nativeModel)
        val adFragment =
            AdDialogFragment.newInstance(
                adParams,
                AdDialogFragment.AdResultListener(callBack),
            )
        // The fragment tag ends with the ad id, so dialogs for different ids get different tags.
        adFragment.show(manager, O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 99) + adParams.adId)
    }

    /** [showDialog] with the listener named as pages pass it. */
    fun show(id: String, manager: FragmentManager, nativeModel: Boolean = true, listener: xConsumer<AdStatus>) {
        showDialog(id, manager, nativeModel, listener)
    }
}
