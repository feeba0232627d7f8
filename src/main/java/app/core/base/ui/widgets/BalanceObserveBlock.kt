package app.core.base.ui.widgets

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.mc.cpyr.lib_common.widgets.MySelfGoldView

class BalanceObserveBlock(private val lifecycleOwner: LifecycleOwner, val goldView: MySelfGoldView, balance: Float) :
    (LiveData<Any>) -> Unit {
    override fun invoke(it: LiveData<Any>) {
        it.observe(lifecycleOwner, GoldObserver(this))
    }
}
