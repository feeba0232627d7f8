package app.config.online

import app.util.codec.ByteStringDecoder

object ConfigConstants {

    init {
        // Decoded when the object loads; the results are not kept.
        ByteStringDecoder.StringDecoder.decryptString(byteArrayOf(), 90)
        ByteStringDecoder.StringDecoder.decryptString(byteArrayOf(), 55)
        ByteStringDecoder.StringDecoder.decryptString(byteArrayOf(), 187)
        ByteStringDecoder.StringDecoder.decryptString(byteArrayOf(), 234)
    }
}
