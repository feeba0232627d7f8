/*
 * Implements LifecycleListener and acts on only four callbacks. Attaching reports an event for the
 * item through BaseViewModel.reportEvent, and binding asks BaseViewModel to show an ad. Detaching
 * and unbinding each build a string from a byte array and pass it to EventDispatcher.open. Every
 * other callback does nothing.
 */
package app.ad.launch

import android.content.Context
import app.ad.status.listener.AdLoadConfig
import app.lifecycle.support.EventDispatcher
import app.util.codec.TextCipher
import app.ui.model.ActionItem
import app.ui.model.LifecycleListener

class AdLifecycleHandler : LifecycleListener {
    public override fun onAttach(context: Context, item: ActionItem) {
        // The decoded text becomes the value entry in the event map that reportEvent builds.
        BaseViewModel.reportEvent(item, TextCipher.decode(byteArrayOf(), 216))
    }

    public override fun onBind(context: Context, item: ActionItem) {
        // BaseViewModel decides whether an ad is shown, so binding with a non-activity context
        // only logs a warning.
        BaseViewModel.showAdIfResumed(context)
    }

    public override fun onStart(context: Context, info: AdLoadConfig) {}

    public override fun onResume() {
    }

    public override fun onPause() {
    }

    public override fun onDestroy() {
    }

    public override fun onDetach(context: Context, info: AdLoadConfig) {
        // Each byte is XOR-chained with the previous one; the first is keyed.
        val bytes = byteArrayOf()
        // The loop walks from the last index down, so each byte is combined with its neighbour
        // before that neighbour is itself changed.
        for (i in 12 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 184).toByte()
        EventDispatcher
            .open(String(bytes, Charsets.UTF_8))
    }

    public override fun onUnbind(context: Context, info: AdLoadConfig) {
        // Each byte is XOR-chained with the previous one; the first is keyed.
        val bytes = byteArrayOf()
        for (i in 11 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 131).toByte()
        EventDispatcher
            .open(String(bytes, Charsets.UTF_8))
    }

    public override fun onCreate() {
    }

    public override fun onVisibilityChanged(visible: Boolean) {
    }
}
