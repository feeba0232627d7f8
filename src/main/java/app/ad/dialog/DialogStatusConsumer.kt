/*
 * Handles each ad status update for the dialog. It logs the update, forwards it to the dialog's
 * result callback, then changes the dialog according to the status. If the host activity is
 * finishing or destroyed, it dismisses the dialog instead, before anything is forwarded.
 */
package app.ad.dialog

import android.view.View
import ad.callback.Consumer as xConsumer
import app.ad.manager.model.AdEntry
import app.ad.status.listener.AdLoadConfig
import app.ads.util.AdLogger
import app.kots.KotsHost
import app.util.codec.StringCipher

internal class DialogStatusConsumer<T : Any>(private val dialog: AdDialogFragment) : xConsumer<T> {
    override fun accept(data: T) {
        dialog.run {
            val entry = data as AdEntry<AdLoadConfig>
            val tag = StringCipher.decode(byteArrayOf(), 7)
            val prefix = byteArrayOf()
            // Each byte is xor-ed with the one before it, the first one with a fixed key.
            for (index in 5 downTo 1) {
                prefix[index] = (prefix[index].toInt() xor prefix[index - 1].toInt()).toByte()
            }
            prefix[0] = (233 xor prefix[0].toInt()).toByte()
            AdLogger.warn(
                tag,
                String(prefix, Charsets.UTF_8) + O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 84) + entry
            )
            val activity = activity
            // Allowing state loss avoids the IllegalStateException a plain dismiss can throw after
            // the activity has saved its state.
            if ((activity != null && activity.isFinishing) || (activity != null && activity.isDestroyed)) {
                dismissAllowingStateLoss()
                return
            }
            // The callback receives every status, including the ones handled below.
            resultCallback?.accept(entry)
            // The branches go by enum ordinal, so reordering the AdStatus constants changes which
            // case runs.
            when (entry.status.ordinal) {
                3 -> {
                    binding.adFrame.visibility = View.GONE
                    args.fromCache = true
                    binding.bottomView.setOnClickListener(CancelClickListener(this))
                }
                4 -> (activity as? KotsHost)?.setKotsVisible(false)
                6, 7 -> {
                    // The callback is cleared before dismissing so that no later status reaches
                    // the caller.
                    resultCallback = null
                    dismissAllowingStateLoss()
                }
            }
        }
    }
}
