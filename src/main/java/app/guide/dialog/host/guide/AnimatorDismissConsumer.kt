/*
 * On any Boolean, stops the animator held in animatorRef and cancels the Job held in dialogRef.
 * Both refs are read at call time, so values stored after construction are still reached.
 */
package app.guide.dialog.host.guide

import ad.callback.Consumer
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class AnimatorDismissConsumer<T>(val animatorRef: Ref.ObjectRef<BaseAnimator?>, val dialogRef: Ref.ObjectRef<Job?>) :
    Consumer<Boolean> {
    override fun accept(t: Boolean) {
        animatorRef.element?.stop()
        dialogRef.element?.cancel()
    }
}
