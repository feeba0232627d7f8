/*
 * Drives a view transition from AnimState changes. Each update moves owner.view between
 * owner.fromBounds and owner.toBounds and passes the ratio to owner.callback, and start events are
 * forwarded. On finish, the view is removed from owner.group before the end callback runs. The
 * checks are ordered, so a state flagged as both updated and finished is handled only as an
 * update.
 */
package app.anim.transition

import androidx.lifecycle.Observer
import animation.lifecycle.AnimState
import app.logging.Log2 as Logger

class PlayerStateListener<T>(@JvmField val owner: ObserveLambda) : Observer<T> {

    override fun onChanged(value: T) {
        // Unchecked cast: a value that is not an AnimState throws ClassCastException, whatever T
        // is.
        val mState = value as AnimState

        when {
            mState.isUpdated -> {
                val ratio = mState.label
                // A null label skips the frame; any exception from the conversion, the callback or
                // the interpolation is logged, and the frame is dropped.
                if (ratio != null) {
                    try {
                        // The callback runs before the view moves, so a callback that throws also
                        // skips this frame's interpolation.
                        owner.callback?.update(ratio.toFloat())
                        ViewTransitions.interpolateView(owner.view, owner.fromBounds, owner.toBounds, ratio.toFloat())
                    } catch (e: Exception) {
                        Logger.getLogger(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 22))
                            .d(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 227) + e.message)
                    }
                }
            }

            mState.isStarted -> mState.animator?.let { owner.callback?.onStart(it) }

            mState.isFinished -> {
                // Removal comes before onEnd, so the callback sees the view already detached from
                // group.
                owner.group.removeView(owner.view)
                mState.animator?.let { owner.callback?.onEnd(it) }
            }
        }
    }

}
