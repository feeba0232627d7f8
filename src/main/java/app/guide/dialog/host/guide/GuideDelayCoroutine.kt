/*
 * Waits five seconds, then dismisses whatever guide the owner's presenter holds.
 */
package app.guide.dialog.host.guide

import kotlinx.coroutines.delay

class GuideDelayCoroutine(
    val owner: LifecycleLaunchConsumer<*>
) {
    suspend operator fun invoke() {
        delay(5_000)
        owner.holder.presenter.guide?.dismiss()
    }
}
