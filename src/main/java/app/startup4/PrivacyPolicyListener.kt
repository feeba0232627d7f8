/*
 * When playing turns false and AppProxy.isStartLR() is false, this rebuilds an event name from
 * bytes, dispatches it with a one-entry map, then refreshes the push receiver. A true value does
 * nothing.
 */
package app.startup4

import app.pipe.control.PushReceiver
import app.player.callback.PlayStateListener
import app.lifecycle.support.AppProxy
import app.lifecycle.support.EventDispatcher
import app.common.util.CoroutineHelper
import app.util.codec.StringDecoder
import app.logging.Log2 as Logger
import app.logging.debug
import app.util.codec.TextDecoder

class PrivacyPolicyListener : PlayStateListener {
    override fun onPlayStateChanged(playing: Boolean) {
        if (AppProxy.isStartLR()){
            Logger.debug(StringDecoder.decode(byteArrayOf(), 53), TextDecoder.decode(byteArrayOf(), 36))
            return
        }
        if (!playing) {
            // each byte is xor-chained with the one before it
            val bytes = byteArrayOf()
            var index = 13
            // The loop walks down from the top so each byte meets its neighbour's unchanged value.
            // Walking upward would mix in bytes already rewritten.
            while (index >= 1) {
                val previous = index - 1
                bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                index = previous
            }
            // Byte 0 has no predecessor, so it is combined with a fixed value instead.
            bytes[0] = (183.toByte().toInt() xor bytes[0].toInt()).toByte()
            val event = String(bytes, Charsets.UTF_8)

            EventDispatcher.dispatch(event, CoroutineHelper.singletonMap(
                    TextDecoder.decode(byteArrayOf(), 73) to StringDecoder.decode(byteArrayOf(), 214)
            ))
            PushReceiver.getInstance().refreshState()
        }
    }
}
