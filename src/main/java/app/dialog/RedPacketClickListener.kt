/*
 * Handles a tap on the red-packet open button by logging an event, disabling the button and
 * showing a rewarded ad; the ad's status callback then decides whether the dialog closes with
 * RESULT_OK or the button becomes usable again.
 */
package app.dialog

import android.app.Activity
import android.view.View
import app.R
import ads.rewardvideo.impl.RewardAdLoader
import app.anim.transition.AliasName as ModelSourceTracker
import app.anim.transition.ToastUtils
import app.ui.databinding4.LotteryRedPacketBindingBase
import app.lifecycle.support.EventDispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.util.codec.StringDecoder
import app.util.codec.ByteStrings

class RedPacketClickListener(val fragment: LotteryRedPacketFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        EventDispatcher.Logger.open(ByteStrings.decode(byteArrayOf(), 171))
        val view = (fragment.binding as LotteryRedPacketBindingBase).lotteryRedPacketOpenBtn
        // Stays disabled until the ad reports an outcome, so repeated taps do not request several
        // ads.
        view?.isEnabled = false
        RewardAdLoader.showAd(StringDecoder.decode(byteArrayOf(), 174), fragment.childFragmentManager) {
            when (it) {
                AdStatus.ON_AD_CLICK, AdStatus.CLICK -> ModelSourceTracker.reportStatus()
                // Only a completed or rewarded ad yields RESULT_OK; dismissAllowingStateLoss lets
                // this run even if the callback arrives after state is saved.
                AdStatus.ON_AD_COMPLETED, AdStatus.REWARD -> {
                    fragment.setResultCode(Activity.RESULT_OK)
                    fragment.dismissAllowingStateLoss()
                }

                AdStatus.ON_AD_ERROR, AdStatus.ERROR -> {
                    view?.isEnabled = true
                    ToastUtils.showToast(
                        fragment.getString(R.string.get_award_err),
                        image = (fragment.binding as LotteryRedPacketBindingBase).lotteryRedPacketCloseIv,
                    )
                }

                AdStatus.CLOSE -> view?.isEnabled = true // closed before a reward: the button can be pressed again

                else -> { /* ignored */
                }
            }
        }
    }


}
