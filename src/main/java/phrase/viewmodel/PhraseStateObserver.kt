/*
 * Maps an Int state code to a coin-flight animation in rootLayout ending at header. Code 1 starts
 * from the current item view and code 2 from dayRewardIv. Null or any other code does nothing.
 */
package phrase.viewmodel

import app.anim.transition.GoldCoinAnimator
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import androidx.lifecycle.Observer

class PhraseStateObserver<T>(@JvmField val fragment: PhraseFragment) : Observer<T> {

    override fun onChanged(state: T) {
        // A non-null state that is not an Int throws ClassCastException here.
        val code = state as Int?

        when (code) {
            1 -> {

                val generateBubblePath = fragment.findCurrentItemView()

                val binding = fragment.binding
                GoldCoinAnimator.playCoinFlight(
                    binding.rootLayout, generateBubblePath, binding.header, 5, null
                )
            }

            2 -> {
                val binding = fragment.binding
                GoldCoinAnimator.playCoinFlight(
                    binding.rootLayout,
                    binding.dayRewardIv,
                    binding.header,
                    5,
                    null
                )
            }
        }
    }
}
