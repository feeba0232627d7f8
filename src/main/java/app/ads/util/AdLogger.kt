/*
 * Writes info and warning messages to one shared logger, with the tag and message joined by a
 * single space.
 */
package app.ads.util

import app.util.codec.ByteCipher
import app.logging.Log2 as Logger

object AdLogger {
    @JvmField
    val tracer = Logger.getLogger(ByteCipher.decryptString(byteArrayOf(), 171))

    @JvmStatic
    fun info(tag: String, message: String) {
        tracer.info("$tag $message")
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        tracer.warn("$tag $message")
    }
}
