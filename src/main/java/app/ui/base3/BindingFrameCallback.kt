/*
 * Frame callback that, when run, makes the fragment the lifecycle owner of its binding.
 */
package app.ui.base3

import android.view.Choreographer

class BindingFrameCallback(private val fragment: BaseBindingFragment<*>) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        this@BindingFrameCallback.fragment.binding.setLifecycleOwner(this@BindingFrameCallback.fragment)
    }
}
