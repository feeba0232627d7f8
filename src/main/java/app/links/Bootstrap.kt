package app.links

import app.util.codec.StringCipher
import app.util.codec.StringDecoder

interface Bootstrap {
    companion object {
        // True once the interface's obfuscated string constant has been decoded
        @JvmField
        val initialized = begin()

        @JvmStatic
        fun begin(): Boolean {
            StringCipher.decode(byteArrayOf(), 206)
            return true
        }

        init {
            StringDecoder.decode(byteArrayOf(), 150)
        }
    }
}
