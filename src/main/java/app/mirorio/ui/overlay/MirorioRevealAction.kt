package app.mirorio.ui.overlay

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

/**
 * Reveals the host fragment's view and starts its scratch effect; the Int argument is not used.
 */
class MirorioRevealAction(private val host: AdResultHandler) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        MirorioFragment.revealView(host.fragment)
        host.fragment.playScratchEffect()
    }
}
