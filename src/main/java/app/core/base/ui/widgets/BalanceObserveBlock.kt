/*
 * Turns a lifecycle owner and gold view into a function that subscribes a GoldObserver to live
 * animation state, so updates reach the view while the owner is active.
 */
package app.core.base.ui.widgets

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import animation.lifecycle.AnimState
import com.mc.cpyr.lib_common.widgets.MySelfGoldView

class BalanceObserveBlock(private val lifecycleOwner: LifecycleOwner, val goldView: MySelfGoldView, balance: Float) :
    (LiveData<AnimState>) -> Unit {
    override fun invoke(it: LiveData<AnimState>) {
        it.observe(lifecycleOwner, GoldObserver(this))
    }
}
