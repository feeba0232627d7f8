package app.anim.transition

import app.util.text.codec.ByteStringDecoder.StringDecoder

object ResourceConstants {
    private val TEXT = StringDecoder.decryptString(
        byteArrayOf(),
        115
    )
}
