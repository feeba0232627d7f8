package app.config.online

import app.util.text.crypt.impl.StringDecoder

object ConfigBootstrap {
        init {
            StringDecoder.decryptString(byteArrayOf(), 242)
            StringDecoder.decryptString(byteArrayOf(), 194)
        }
    }
