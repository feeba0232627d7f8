/*
 * Logs an incoming nullable Boolean flag through TagProvider.info, using decoded tag and message
 * text.
 */
package app.ad.launch

import ad.callback.Consumer
import app.logging.info
import app.nav.pager.TagProvider
import app.util.codec.StringCipher

object AdFlagConsumer : Consumer<Any?> {
    override fun accept(value: Any?) {
        // A value that is not a Boolean throws ClassCastException here, while null passes through.
        val flag = value as Boolean?
        TagProvider.info(
            StringCipher.decode(byteArrayOf(), 80),
            StringCipher.decode(byteArrayOf(), 128) + flag
        )
    }
}
