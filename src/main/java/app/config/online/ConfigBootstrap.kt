/*
 * Object initialisation makes two decoder calls and discards both results.
 */
package app.config.online

import app.util.codec.StringDecoder

object ConfigBootstrap {
        init {
            StringDecoder.decryptString(byteArrayOf(), 242)
            StringDecoder.decryptString(byteArrayOf(), 194)
        }
    }
