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
        view?.isEnabled = false
        RewardAdLoader.showAd(StringDecoder.decode(byteArrayOf(), 174), fragment.childFragmentManager) {
            when (it) {
                AdStatus.ON_AD_CLICK -> ModelSourceTracker.reportStatus()
                AdStatus.ON_AD_COMPLETED -> {
                    fragment.setResultCode(Activity.RESULT_OK)
                    fragment.dismissAllowingStateLoss()
                }

                AdStatus.ON_AD_ERROR -> ToastUtils.showToast(
                    fragment.getString(R.string.get_award_err),
                    image = (fragment.binding as LotteryRedPacketBindingBase).lotteryRedPacketCloseIv,
                )

                else -> { /* ignored */
                }
            }
        }
    }


}
