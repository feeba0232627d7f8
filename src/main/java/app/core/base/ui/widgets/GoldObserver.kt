/*
 * Writes an AnimState's label into the owning block's gold text, skipping states whose isUpdated
 * is false.
 */
package app.core.base.ui.widgets

import androidx.lifecycle.Observer
import animation.lifecycle.AnimState

class GoldObserver<T>(private val owner: BalanceObserveBlock) : Observer<T> {
    override fun onChanged(value: T) {
        (value as AnimState).takeIf { it.isUpdated }?.run {
            owner.goldView.myselfGold.text = "${label}"
        }
    }

}
