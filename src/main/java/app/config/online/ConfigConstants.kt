package app.config.online

import app.util.codec.ByteStringDecoder

object ConfigConstants {

    init {
        // Decoded when the object loads; the results are not kept.
        app.util.codec.StringDecoder.decryptString(byteArrayOf(), 90)
        app.util.codec.StringDecoder.decryptString(byteArrayOf(), 55)
        app.util.codec.StringDecoder.decryptString(byteArrayOf(), 187)
        app.util.codec.StringDecoder.decryptString(byteArrayOf(), 234)
    }
}
