package app.anim.transition

import androidx.lifecycle.Observer
import animation.lifecycle.AnimState
import app.logging.Log2 as Logger

class PlayerStateListener<T>(@JvmField val owner: ObserveLambda) : Observer<T> {

    override fun onChanged(value: T) {
        val mState = value as AnimState

        when {
            mState.isUpdated -> {
                val ratio = mState.label
                if (ratio != null) {
                    try {
                        owner.callback?.update(ratio.toFloat())
                        ViewTransition.interpolateView(owner.view, owner.fromBounds, owner.toBounds, ratio.toFloat())
                    } catch (e: Exception) {
                        Logger.getLogger(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 22))
                            .d(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 227) + e.message)
                    }
                }
            }

            mState.isStarted -> owner.callback?.onStart(mState.animator)

            mState.isFinished -> {
                owner.group.removeView(owner.view)
                owner.callback?.onEnd(mState.animator)
            }
        }
    }

}
