/*
 * Prints tag and message, joined by a space, through a single tagged LogCenter logger.
 */
package app.logging2

import app.logging.Log2 as LogCenter
import app.util.codec.StringDecoder

object Logger {
    private val logger = LogCenter.tag(StringDecoder.decode(byteArrayOf(), 2))
    fun log(tag: String, message: String) {
        val payload = "$tag $message"
        logger.print(payload)
    }
}
