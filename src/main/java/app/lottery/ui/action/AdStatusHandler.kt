package app.lottery.ui.action

import app.award.progress.AwardProgress
import app.anim.transition.AliasName as ModelSourceTracker
import app.anim.transition.ToastUtils
import app.resources.StringIds
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusHandler(
    val observer: ResultObserver,
) : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        when (status.ordinal) {
            3 -> ModelSourceTracker.reportStatus()
            6 -> {
                val fragment = observer.viewModel.fragment
                val result = fragment.lastResult
                if (result != null) {
                    LotteryFragment.handleSelection(
                        fragment,
                        result.weight,
                        AwardProgress.computeAward(AwardProgress.ensureAward(), false, 1),
                        0,
                        4,
                    )
                }
            }
            7 -> {
                val toastUtils = ToastUtils.instance
                val text = observer.viewModel.fragment.getString(StringIds.get_award_err)
                ToastUtils.showToast(toastUtils, text, null, false, 6)
            }
        }
    }
}
