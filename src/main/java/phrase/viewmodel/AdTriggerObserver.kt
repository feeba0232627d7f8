/*
 * Shows a reward video ad in the fragment whenever the observed integer is a nonzero multiple of
 * four. Depending on the ad's outcome, it then either reports a status or shows an error toast.
 */
package phrase.viewmodel

import androidx.lifecycle.Observer
import app.util.codec.ByteStrings
import ads.rewardvideo.impl.RewardAdLoader
import app.anim.transition.AliasName as ModelSourceTracker
import app.anim.transition.ToastUtils
import app.resources.drawable.StringIds
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdTriggerObserver<T>(val fragment: PhraseFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val index = t as Int?
        var isDoAd = true
        // Only a non-null value can change the flag: zero turns it off, and null keeps the default
        // of true.
        index?.let {
            if (it != 0) {
                isDoAd = true
            } else {
                isDoAd = false
            }
        }
        if (isDoAd) {
            // a null value is not skipped here; it fails on the modulo check
            index!!.let {
                // For example, 4, 8 or -4 show the ad, while 1, 2 or 5 do nothing.
                if (it % 4 == 0) {
                    RewardAdLoader.showAd(ByteStrings.decode(byteArrayOf(), 228), fragment.childFragmentManager) { status: AdStatus ->
                        when (status.ordinal) {
                            3 -> {
                                ModelSourceTracker.reportStatus()
                            }
                            7 -> {
                                ToastUtils.showToast(fragment.getString(StringIds.get_award_err))
                            }
                            else -> {}
                        }
                    }
                }
            }

        }
    }

}
