/*
 * Prefixes each message with its tag and a space, then sends it to one shared logger.
 */
package app.log

import app.logging.Log2 as Logger
import app.util.codec.StringDecoder

object DebugLog {
    val logger = Logger.getLogger(StringDecoder.decryptString(byteArrayOf(), 113))

    fun log(tag : String, message : String) {
        logger.log("$tag $message")
    }
}
