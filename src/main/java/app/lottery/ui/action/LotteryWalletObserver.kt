/*
 * Observes animation state and, when it reports an update, parses its label as a float and shows
 * that amount as the user's gold in the wallet view.
 */
package app.lottery.ui.action

import animation.lifecycle.AnimState
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView
import androidx.lifecycle.Observer

class LotteryWalletObserver<T> @JvmOverloads constructor(
    val owner: LotteryFragment,
) : Observer<T> {

    override fun onChanged(t: T) {
        // A null value fails at the non-null assertion, and a value that is not AnimState fails at
        // the cast.
        val s = t as AnimState?
        if (s!!.isUpdated) {
            val walletView: CommonUserWalletView = owner.mBinding.walletView
            val goldText: String? = s.label
            // A null or unparsable label falls back to zero, so "12.5" shows 12.5 and "abc" shows
            // 0.
            val parsed: Float? = if (goldText != null) goldText.toFloatOrNull() else null
            val goldValue: Float
            if (parsed != null) {
                goldValue = parsed
            } else {
                goldValue = 0.0f
            }
            walletView.setUserGold(goldValue)
        }
    }
}
