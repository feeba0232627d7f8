package app.award

import com.mc.cpyr.lib_common.dialog.GameAwardType

/**
 * 奖励回调接口
 *
 * @param currentValue 当前奖励值
 * @param awardTime    当前奖励次数
 */
interface AwardListener {
    fun onAwardGranted(currentValue: Float, awardTime: Int, mode: GameAwardType)
}
