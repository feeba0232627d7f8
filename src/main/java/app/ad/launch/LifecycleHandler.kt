/*
 * Forwards host lifecycle callbacks to shared singletons, and keeps no state of its own. Binding
 * asks BaseViewModel to show an ad if resumed, and attaching reports the entry through
 * BaseViewModel. Detach, pause, create and becoming visible each build a string and open it
 * through EventDispatcher.instance. Detach also hides the Kots view on hosts that support it.
 * Resume, start and destroy do nothing.
 */
package app.ad.launch

import android.content.Context
import app.ad.status.listener.AdLoadConfig
import app.kots.KotsHost
import app.lifecycle.support.EventDispatcher
import app.ui.model.ActionItem
import app.ui.model.LifecycleListener

/**
 * 生命周期监听器实现
 */
class LifecycleHandler : LifecycleListener {
    override fun onBind(context: Context, entry: ActionItem) {
        // The entry is ignored; whether anything shows depends only on BaseViewModel's own resumed
        // check for this context.
        BaseViewModel.showAdIfResumed(context)
    }

    override fun onUnbind(context: Context, entry: AdLoadConfig) {
        val bytes = byteArrayOf()
        for (i in 18 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 6).toByte()
        EventDispatcher.instance.open(String(bytes, Charsets.UTF_8))
    }

    override fun onAttach(context: Context, entry: ActionItem) {
        // The entry is passed through unchanged, paired with a label the helper returns for its
        // arguments.
        BaseViewModel.reportEvent(entry, O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 75))
    }

    override fun onDetach(context: Context, entry: AdLoadConfig) {
        val bytes = byteArrayOf()
        for (i in 19 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 249).toByte()
        EventDispatcher.instance.open(String(bytes, Charsets.UTF_8))
        // Only contexts implementing KotsHost are hidden, and only after the dispatch above; any
        // other context is left as it is.
        if (context is KotsHost) {
            context.setKotsVisible(false)
        }
    }

    override fun onPause() {
        val bytes = byteArrayOf()
        for (i in 21 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 48).toByte()
        EventDispatcher.instance.open(String(bytes, Charsets.UTF_8))
    }

    /**
     * Left empty, so resume, start and destroy reach no dispatcher or view model.
     */
    override fun onResume() {

    }

    override fun onStart(activity: Context, navigator: AdLoadConfig) {

    }

    override fun onCreate() {
        val bytes = byteArrayOf()
        for (i in 22 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 241).toByte()
        EventDispatcher.instance.open(String(bytes, Charsets.UTF_8))
    }

    override fun onDestroy() {

    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        // Only a change to visible dispatches; a change to hidden is ignored.
        if (isVisible) {
            val bytes = byteArrayOf()
            for (i in 23 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 28).toByte()
            EventDispatcher.instance.open(String(bytes, Charsets.UTF_8))
        }
    }
}
