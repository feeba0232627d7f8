/*
 * Holds one private decoded string, which is evaluated when the object is first used.
 */
package app.anim.transition

import app.util.codec.StringDecoder

object ResourceConstants {
    private val TEXT = StringDecoder.decryptString(
        byteArrayOf(),
        115
    )
}
