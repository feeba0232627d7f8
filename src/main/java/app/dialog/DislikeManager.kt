/*
 * Reacts to ad status changes for a gift dialog. CLOSED shows an info toast and logs an event,
 * DISMISSED logs a different event, and any other status does nothing.
 */
package app.dialog

import app.common.store.ToastHelper
import app.lifecycle.support.EventDispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class DislikeManager(val target: GiftBigDialogFragment) : (AdStatus) -> Unit {
    override fun invoke(adStatus: AdStatus) {
        when (adStatus) {
            AdStatus.CLOSED -> {
                ToastHelper.showInfoToast()
                EventDispatcher.Logger.open(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 119))
            }
            // Unlike CLOSED, this branch only logs and shows no toast.
            AdStatus.DISMISSED -> {
                EventDispatcher.Logger.open(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 236))
            }
            else -> {
            }
        }
    }
}
