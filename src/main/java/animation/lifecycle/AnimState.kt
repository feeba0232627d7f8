/*
 * Models the states an animation passes through as a closed set of subclasses. Each subclass fixes
 * which of the three flags is true: only UpdatedState reports isUpdated, only StartedState reports
 * isStarted and only EndedState reports isFinished. InitialState and IdleState report all three as
 * false.
 */
package animation.lifecycle

import android.animation.Animator

/**
 * label carries text only for UpdatedState, and animator is set only by StartedState and
 * EndedState; otherwise both stay at their null defaults.
 */
sealed class AnimState(val label: String? = null, val animator: Animator? = null) {
    abstract val isFinished: Boolean
    abstract val isUpdated: Boolean
    abstract val isStarted: Boolean

    class UpdatedState(text: String) : AnimState(text) {
        val hasValue = true
        override val isUpdated: Boolean get() = hasValue
        override val isFinished: Boolean = false
        override val isStarted: Boolean = false
    }

    class InitialState : AnimState() {
        override val isFinished: Boolean = false
        override val isUpdated: Boolean = false
        override val isStarted: Boolean = false
    }

    class IdleState : AnimState() {
        override val isFinished: Boolean = false
        override val isUpdated: Boolean = false
        override val isStarted: Boolean = false
    }

    class StartedState(animator: Animator) : AnimState(animator = animator) {
        override val isFinished: Boolean = false
        override val isUpdated: Boolean = false
        override val isStarted: Boolean = true
    }

    class EndedState(animator: Animator) : AnimState(animator = animator) {
        override val isFinished: Boolean = true
        override val isUpdated: Boolean = false
        override val isStarted: Boolean = false
    }
}
