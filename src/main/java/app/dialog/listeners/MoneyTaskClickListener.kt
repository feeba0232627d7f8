/*
 * Handles a click on the money-task dialog. It dispatches an event, then shows a reward ad through
 * RewardAdLoader using the dialog's child fragment manager. It reacts to the reported ad status in
 * one of three ways: it closes the dialog, shows an error toast, or dispatches another event and
 * registers SourceStatusLambda as the source listener.
 */
package app.dialog.listeners

import ads.rewardvideo.impl.RewardAdLoader
import android.view.View
import app.anim.transition.AliasName as ModelSourceTracker
import app.anim.transition.ToastUtils
import app.lifecycle.support.EventDispatcher
import app.ui.databinding4.CashWithdrawBindingBase
import app.util.codec.StringDecoder
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.R

class MoneyTaskClickListener(private var dialog: MoneyTaskDialog) : View.OnClickListener{
    override fun onClick(v: View?) {
        // This event goes out before the ad request, so it is sent whatever status the ad later
        // reports.
        EventDispatcher.instance.open(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 234))
        RewardAdLoader
            .showAd(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 207), dialog.childFragmentManager) { adStatus: AdStatus ->
                // branches are chosen by the AdStatus ordinal
                when (adStatus.ordinal) {
                    // Ordinal 6 stores result code -2 before dismissing. dismissAllowingStateLoss
                    // does not throw if the host state has already been saved.
                    6 -> {
                        dialog.setResultCode(-2)
                        dialog.dismissAllowingStateLoss()
                    }
                    // Ordinal 7 shows the award-error string and passes the image button along.
                    // The binding must be a CashWithdrawBindingBase, or the cast throws
                    // ClassCastException.
                    7 -> {
                        ToastUtils.showToast(
                            dialog.getString(R.string.get_award_err),
                            (dialog.binding as CashWithdrawBindingBase).imageButton
                        )
                    }
                    // Ordinal 3 dispatches an event first and then installs SourceStatusLambda.
                    // Ordinals not listed here do nothing, and reordering the AdStatus constants
                    // changes which branch runs.
                    3 -> {
                        EventDispatcher.instance.open(
                            StringDecoder.decryptString(byteArrayOf(), 85)
                        )
                        ModelSourceTracker.setSourceListener(SourceStatusLambda)
                    }
                }
            }
    }
}
