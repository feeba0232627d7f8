/*
 * An RxJava error consumer that sets a tag on the main preference store and then logs the
 * throwable with a message. Both strings are rebuilt from bytes before use.
 */
package app.di.providers

import app.pipe.control.PreferenceStores
import io.reactivex.rxjava3.functions.Consumer

object ThrowableReporter : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // 逐字节异或还原字符串
        val tagBytes = byteArrayOf()
        // The bytes are walked back to front, XORing each one with its still-encoded predecessor,
        // and then byte 0 is XORed with a fixed key.
        for (i in 24 downTo 1) {
            tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
        }
        tagBytes[0] = (42 xor tagBytes[0].toInt()).toByte()
        PreferenceStores.getMainStore().setTag(String(tagBytes, Charsets.UTF_8))

        val messageBytes = byteArrayOf()
        for (i in 14 downTo 1) {
            messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
        }
        messageBytes[0] = (167 xor messageBytes[0].toInt()).toByte()
        PreferenceStores.getMainStore().logError(t, String(messageBytes, Charsets.UTF_8))
    }
}
