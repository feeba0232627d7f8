/*
 * Records an ad entry in the token store log and reports a status-specific event before forwarding
 * the entry's status downstream. The log line joins the shared prefix, the message passed in, the
 * decoded texts around it and the entry itself. Ordinals 3, 4 and 6 dispatch with the presenter's
 * params; ordinal 7 dispatches with putParam applied to the entry id. Any other ordinal only logs
 * and forwards.
 */
package app.popup.scene.ui

import ad.callback.Consumer
import app.ad.manager.model.AdEntry
import app.lifecycle.support.EventDispatcher
import app.lottie.strings.XorStrings
import app.pipe.control.PreferenceStores
import app.util.text.StringBuildHelper
import app.util.codec.ByteStringDecryptor

class StateLogConsumer2<T>(
    @JvmField val presenter: StatusViewModel,
    @JvmField val message: String,
    @JvmField val downstream: Consumer<Any>
) : Consumer<Any> {
    override fun accept(item: Any) {
        // The unchecked cast throws ClassCastException for other item types, so nothing is logged
        // or forwarded for them.
        val e = item as AdEntry<*>
        PreferenceStores.getTokenStore().log("${StatusViewModel.Companion.logPrefix} ${logTextBeforeMessage()}$message${logTextAfterMessage()}$e")
        // the status ordinal picks which event is reported
        when (e.status.ordinal) {
            3 -> EventDispatcher.dispatch(eventNameForOrdinal3(), presenter.getParams())
            4 -> EventDispatcher.dispatch(eventNameForOrdinal4(), presenter.getParams())
            6 -> EventDispatcher.dispatch(eventNameForOrdinal6(), presenter.getParams())
            7 -> EventDispatcher.dispatch(eventNameForOrdinal7(), presenter.putParam(e.id))
            else -> {}
        }
        // Forwarding happens after dispatch, so downstream sees the status only once the event
        // call has returned.
        downstream.accept(e.status)
    }

    private fun eventNameForOrdinal7(): String {
        val bytes = byteArrayOf()
        return StringBuildHelper.decode(bytes, 28, bytes, Charsets.UTF_8)
    }

    private fun eventNameForOrdinal6(): String {
        val bytes = byteArrayOf()
        return StringBuildHelper.decode(bytes, 88, bytes, Charsets.UTF_8)
    }

    private fun eventNameForOrdinal4(): String {
        val bytes = byteArrayOf()
        return StringBuildHelper.decode(bytes, 89, bytes, Charsets.UTF_8)
    }

    private fun eventNameForOrdinal3(): String {
        val bytes = byteArrayOf()
        return StringBuildHelper.decode(bytes, 41, bytes, Charsets.UTF_8)
    }

    private fun logTextAfterMessage(): String {
        return ByteStringDecryptor.decrypt(byteArrayOf(), 121)
    }

    private fun logTextBeforeMessage(): String {
        val bytes = byteArrayOf()
        XorStrings.xorDecode(bytes, 114)
        return bytes.toString(Charsets.UTF_8)
    }
}
