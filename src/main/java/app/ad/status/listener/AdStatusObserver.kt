package app.ad.status.listener

import androidx.lifecycle.Observer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Turns AdStatus values from LiveData into calls on overridable hooks, so subclasses override only
 * the events they need.
 */
open class AdStatusObserver : Observer<Any?> {
    override fun onChanged(o: Any?) {
        // Statuses are told apart by their ordinal
        when ((o as AdStatus?)?.ordinal) {
            3 -> onReady()
            4 -> onShown()
            6 -> onClosed()
            7 -> onClicked()
            else -> {}
        }
    }

    open fun onReady() {}

    open fun onShown() {}

    open fun onClicked() {}

    open fun onClosed() {}
}
