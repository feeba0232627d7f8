/*
 * Writes messages, prefixed by their tag, through one logger created on first use under a decoded
 * name.
 */
package app.android.util

import app.logging.Log2 as Logger
import app.util.codec.StringCodec

object Log2 {

    val logger =
        Logger.getLogger(StringCodec.decode(byteArrayOf(), 201))

    fun log(tag: String, msg: String) {
        logger.write("$tag $msg")
    }

}
