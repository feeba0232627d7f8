/*
 * Receives ad status updates as an untyped value, logs each one with the given tag, and for some
 * status ordinals sends an event through EventDispatcher.instance carrying the scene config key.
 * Ordinals 6 and 7 also report true to the supplied callback, so the callback hears only about
 * those two states.
 */
package app.scenes.container

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ad.callback.Consumer
import app.util.codec.decodeString
import app.util.codec.decryptString
import app.util.text.StringBuildHelper
import app.lifecycle.support.EventDispatcher
import app.logging.Log2 as Logger
import app.logging.error

internal class AdStatusConsumer(
    val activity: ScenesViewModel,
    val tag: String,
    val callback: Consumer<Boolean>,
) : Consumer<Any?> {

    override fun accept(t: Any?) {
        // The cast accepts null but throws ClassCastException for any value that is not an
        // AdStatus.
        val status = t as AdStatus?
        val logTag = decodeString(byteArrayOf(), 11)
        // Inline XOR-chained string, decoded in place
        val bytes = byteArrayOf()
        // Walking from the highest index down lets each byte be combined with a predecessor that
        // has not been changed yet.
        for (i in 5 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (233 xor bytes[0].toInt()).toByte()
        Logger.error(
            logTag,
            String(bytes, Charsets.UTF_8) + decryptString(byteArrayOf(), 84) + tag + decodeString(byteArrayOf(), 70) + status
        )
        // Logging runs before this check, so null updates still reach the log but trigger nothing
        // else.
        if (status == null) {
            return
        }
        // Branches on ordinal position, so reordering the AdStatus constants changes which branch
        // runs; any ordinal not listed here has no effect beyond the log line.
        when (status.ordinal) {
            3 -> {
                val uniqueId = activity.sceneConfig.key
                val params = StringBuildHelper.createFromBytesKey(byteArrayOf(), 122, uniqueId)
                params.put(decodeString(byteArrayOf(), 35), uniqueId)
                // Ordinals 4 and 6 build their params and hand them to the dispatcher in the same
                // way as here, with different byte-key arguments.
                StringBuildHelper.putDecodedAndClear(byteArrayOf(), 42, EventDispatcher.instance, params)
            }
            4 -> {
                val uniqueId = activity.sceneConfig.key
                val params = StringBuildHelper.createFromBytesWithKey(byteArrayOf(), 186, uniqueId)
                params.put(decryptString(byteArrayOf(), 164), uniqueId)
                StringBuildHelper.putDecodedAndClear(byteArrayOf(), 123, EventDispatcher.instance, params)
            }
            6 -> {
                val uniqueId = activity.sceneConfig.key
                val params = StringBuildHelper.createFromBytesWithKey(byteArrayOf(), 93, uniqueId)
                params.put(decryptString(byteArrayOf(), 105), uniqueId)
                StringBuildHelper.putDecodedAndClear(byteArrayOf(), 126, EventDispatcher.instance, params)
                // The callback is told only after the event has been handed to the dispatcher.
                callback.accept(true)
            }
            7 -> {
                callback.accept(true)
            }
        }
    }
}
