package app.lottery.ui.action

import app.base.util.text.convert.number.FloatParser
import animation.lifecycle.AnimState
import app.lottery.binding.UserCenterBinding
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView
import androidx.lifecycle.Observer

class LotteryWalletObserver<T> @JvmOverloads constructor(
    val owner: FragmentViewModelLoader,
) : Observer<T> {

    override fun onChanged(t: T) {
        val s = t as AnimState?
        if (s!!.isUpdated) {
            val walletView: CommonUserWalletView = (owner.fragment.binding as UserCenterBinding).walletView
            val goldText: String? = s.label
            val parsed: Float? = if (goldText != null) FloatParser.parseOrNull(goldText) else null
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
