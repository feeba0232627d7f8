/*
 * On any Boolean, stops whatever animator animatorRef holds at that moment, and does nothing while
 * the ref is empty.
 */
package app.guide.dialog.host.guide

import ad.callback.Consumer
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

class AnimatorStopConsumer<T>(val animatorRef: Ref.ObjectRef<BaseAnimator?>) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        animatorRef.element?.stop()
    }
}
