/*
 * Implements Navigator by writing each navigation request to a log instead of opening it;
 * openWithParams logs the URL, a separator, the params map's toString and a closing bracket.
 */
package app.device.info

import app.logging.Log2 as LogManager
import app.links.Navigator
import app.util.text.StringBuildHelper
import app.util.codec.StringCipher
import app.util.codec.StringDecoder

class LogReporter : Navigator {
    override fun open(url: String) {
        logger.log(StringCipher.decrypt(byteArrayOf(), 132) + url)
    }

    override fun openWithParams(url: String, params: Map<String, String>) {
        val log = logger
        val builder = StringBuilder()
        StringBuildHelper.appendDecodedStringPair(
            byteArrayOf(), 128,
            builder, url
        )
        log.log(
            builder
                .append(
                    StringDecoder.decode(byteArrayOf(), 224)
                )
                .append(params).append(']').toString()
        )
    }

    /**
     * Looks up the logger on every access rather than storing it; openWithParams reads it once
     * into a local.
     */
    val logger: LogManager.Logger
        get() = LogManager.getLogger(
            StringDecoder.decode(byteArrayOf(), 18)
        )
}
