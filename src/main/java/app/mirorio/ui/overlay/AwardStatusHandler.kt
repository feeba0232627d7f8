/*
 * Reacts to a reward ad status: one status posts the award of the given type through the scratch
 * view model, another shows an error toast, and every other status is ignored.
 */
package app.mirorio.ui.overlay

import app.anim.transition.ToastUtils
import app.game.core.mirorio.R
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.jvm.internal.Lambda

class AwardStatusHandler(
    val holder: MirorioFragment.RewardAdListener,
    val awardType: GameAwardType
) : Lambda<Unit>(1),
    Function1<AdStatus, Unit> {
    override fun invoke(awardStatus: AdStatus) {
        // dispatch on the AdStatus ordinal
        when (awardStatus.ordinal) {
            // Ordinals follow AdStatus declaration order, so reordering that enum changes which
            // branch runs.
            6 -> {
                holder.fragment.getScratchViewModel()
                    .postAward(awardType)
            }

            7 -> {
                ToastUtils.showToast(holder.fragment.getString(R.string.get_award_err))
            }

            else -> {}
        }
    }
}
