/*
 * On any Boolean, starts a jitter animation on the holder's view tied to the activity lifecycle
 * and launches GuideDelayCoroutine in the presenter's lifecycle scope.
 */
package app.guide.dialog.host.guide

import ad.callback.Consumer
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lifecycle.ktx.scope.ext.asLifecycleScope
import ui.anim.AnimHelper

class LifecycleLaunchConsumer<T>(
    val holder: GuideOnClickLambda,
    val animatorRef: Ref.ObjectRef<BaseAnimator?>,
    val jobRef: Ref.ObjectRef<Job?>,
) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        holder.let {
            // The animator goes into the shared ref so anyone holding that ref can stop it later.
            animatorRef.element = AnimHelper.createJitterAnimator(it.view, it.activity.lifecycle)

            // Storing the Job in jobRef lets it be cancelled from outside, and the coroutine is
            // handed this consumer.
            jobRef.element = it.presenter.asLifecycleScope().launch { GuideDelayCoroutine(this@LifecycleLaunchConsumer)() }
        }

    }
}
