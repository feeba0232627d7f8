/*
 * Reacts to ad status changes by their enum position. One status sends a tracking report, one
 * shows the result dialog with a freshly computed award, and one shows an error toast.
 */
package app.lottery.ui.action

import app.award.progress.AwardProgress
import app.anim.transition.AliasName as ModelSourceTracker
import app.anim.transition.ToastUtils
import app.resources.StringIds
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusHandler(
    val fragment: LotteryFragment,
) : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        // Dispatch uses the ordinal, so reordering the AdStatus constants changes which branch
        // runs. Any other ordinal does nothing.
        when (status.ordinal) {
            3 -> ModelSourceTracker.reportStatus()
            6 -> {
                val result = fragment.lotteryViewModel.lotteryResult.value
                // No dialog appears until a lottery result has been posted.
                if (result != null) {
                    fragment.showResultDialog(
                        result.weight,
                        AwardProgress.ensureAward().computeAward(false),
                    )
                }
            }
            7 -> {
                val text = fragment.getString(StringIds.get_award_err)
                ToastUtils.showToast(text)
            }
        }
    }
}
