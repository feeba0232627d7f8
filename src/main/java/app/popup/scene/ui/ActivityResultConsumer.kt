/*
 * Callback that logs each delivered ad entry and, for two status ordinals, dispatches an event
 * with the view model's params; the second of these also hides the Kots view when the host
 * supports it.
 */
package app.popup.scene.ui

import androidx.fragment.app.FragmentActivity
import ad.callback.Consumer
import app.ad.manager.model.AdEntry
import app.lottie.strings.XorStrings
import app.kots.KotsHost
import app.pipe.control.PreferenceStores as Repo
import app.lifecycle.support.EventDispatcher
import app.util.text.StringBuildHelper

class ActivityResultConsumer<T>(
    @JvmField val store: StatusViewModel,
    @JvmField val activity: FragmentActivity
) : Consumer<Any> {

    override fun accept(value: Any) {
        // A value that is not an AdEntry throws ClassCastException before anything is logged.
        val entry = value as AdEntry<*>
        val logger = Repo.getTokenStore()
        val bytes = byteArrayOf()
        XorStrings.decode(bytes, 17)
        logger.log(
            StatusViewModel.Companion.logPrefix + " " + String(bytes, Charsets.UTF_8) + entry
        )
        // Branches on enum position, so reordering the status enum changes which branch runs;
        // other ordinals only log.
        when (entry.status.ordinal) {
            3 -> {
                val eventBytes = byteArrayOf()
                EventDispatcher.dispatch(
                    StringBuildHelper.decodeToString(eventBytes, 33, eventBytes, Charsets.UTF_8),
                    store.getParams()
                )
            }

            4 -> {
                val eventBytes = byteArrayOf()
                EventDispatcher.dispatch(
                    StringBuildHelper.decodeToString(eventBytes, 218, eventBytes, Charsets.UTF_8),
                    store.getParams()
                )
                // Activities that don't implement KotsHost skip the visibility change.
                if (activity is KotsHost) {
                    (activity as KotsHost).setKotsVisible(false)
                }
            }
        }
    }
}
