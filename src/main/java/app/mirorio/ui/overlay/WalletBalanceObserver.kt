package app.mirorio.ui.overlay

import androidx.lifecycle.Observer
import app.common.util.CoroutineUtils
import animation.lifecycle.AnimState
import app.scratch.databinding.ScratchRootBinding
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

/**
 * Shows the state's label as the wallet balance in the header toolbar once the state is updated.
 * A missing or unparsable label shows 0.
 */
class WalletBalanceObserver<T>(private val outer: MirorioFragment) : Observer<T> {
    override fun onChanged(state: T) {
        val casted = state as AnimState
        if (casted.isUpdated) {
            val activeBinding = outer.binding as ScratchRootBinding
            val balResult = casted.label?.let { CoroutineUtils.parseFloatOrNull(it) } ?: 0f
            activeBinding.headerToolbar.setWalletBalance(balResult)
        }
    }
}
