/*
 * Handles load results for the bottom placement. It logs each entry to the token store and
 * forwards its status to the fragment's bottomStatusCallback. Ordinal 3 also sets the left frame's
 * background to white.
 */
package app.ad.flow.fragment.b

import app.util.codec.StringDecoder
import ad.callback.Consumer
import app.ad.manager.model.AdEntry
import app.ad.status.listener.AdLoadConfig
import app.di.providers.OpenColor
import app.pipe.control.PreferenceStores
import app.ui.databinding6.DualFrameBaseBinding
import app.util.codec.xor

class ReportConsumer(private val presenter: UnlockRedPackPlusFragment) : Consumer<AdEntry<AdLoadConfig>> {
    override fun accept(entry: AdEntry<AdLoadConfig>) {
        PreferenceStores.getTokenStore().log("stringdecode#cqy".xor() + entry)
        val status = entry.status
        // The callback receives the status before the non-null check below, so a null status
        // reaches it before accept throws.
        presenter.bottomStatusCallback.accept(status)
        // Statuses are matched by their ordinal position
        when (status!!.ordinal) {
            // The cast throws ClassCastException if the presenter's binding is not a
            // DualFrameBaseBinding.
            3 -> {
                (presenter.binding as DualFrameBaseBinding).frameLeft.setBackgroundResource(
                    OpenColor.OpenColorWhite
                )
            }
            else -> {}
        }
    }
}
