package app.lottery.ui.action.support.strings

import app.util.codec.StringDecoder

object DecoderInit {
    // Runs the string decoder once when this class is initialised
    init {
        StringDecoder.ByteStringDecryptor(byteArrayOf(), 60)
    }
}
