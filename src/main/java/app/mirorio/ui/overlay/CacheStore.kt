/*
 * Handles an integer result for the scratch screen. A value of -1 opens a red packet dialog for
 * the scratch size through a network-checked fetch. Any other value may click the action button
 * and then replays the scratch effect.
 */
package app.mirorio.ui.overlay

import app.dialog.RedPacketSuccessFragment
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import kotlin.jvm.internal.Lambda
import app.util.codec.ByteStringDecryptor

class CacheStore(
    val fragment: MirorioFragment,
    val scratchSize: Float
) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(resultCode: Int) {
        // -1 shows the red packet dialog first
        if (resultCode == -1) {
            // The dialog callback receives this handler, so its follow-up can reach the same
            // fragment and scratch size.
            fragment.getConfig().fetchWithNetworkCheck(
                dialog = RedPacketSuccessFragment.newInstance(scratchSize),
                manager = fragment.parentFragmentManager,
                tag = ByteStringDecryptor.decrypt(byteArrayOf(), 199),
                action = RedPacketDialogCallback(this)
            )
        } else {
            if (fragment.checkedState) {
                fragment.getBinding().layoutBinding.actionButton.performClick()
            }
            fragment.playScratchEffect()
        }
    }
}
