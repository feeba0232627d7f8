/*
 * Whatever integer it receives, it first applies scratch progress to the fragment and then replays
 * the scratch effect.
 */
package app.mirorio.ui.overlay

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import kotlin.jvm.internal.Lambda

class MirorioRefreshLambda(
    val fragment: MirorioFragment
) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(it: Int) {
        fragment.applyScratchProgress()
        fragment.playScratchEffect()
    }
}
