/*
 * Makes a fixed series of calls to two decoders once, when StringTable is first initialized, and
 * drops every result.
 */
package app.ui.anim.strings

import app.util.codec.StringDecoder
import app.util.codec.TextCipher

/**
 * Being an object, its init block runs on the first access.
 */
internal object StringTable {
    // Decodes the table's strings when the object is loaded; the results are not kept
    init {
        // The calls switch between TextCipher.decode and StringDecoder.decryptString with no
        // regular pattern.
        TextCipher.decode(byteArrayOf(), 175)
        StringDecoder.decryptString(byteArrayOf(), 168)
        StringDecoder.decryptString(byteArrayOf(), 59)
        StringDecoder.decryptString(byteArrayOf(), 230)
        StringDecoder.decryptString(byteArrayOf(), 201)
        StringDecoder.decryptString(byteArrayOf(), 237)
        StringDecoder.decryptString(byteArrayOf(), 11)
        TextCipher.decode(byteArrayOf(), 146)
        TextCipher.decode(byteArrayOf(), 169)
        TextCipher.decode(byteArrayOf(), 58)
        StringDecoder.decryptString(byteArrayOf(), 171)
        TextCipher.decode(byteArrayOf(), 251)
        StringDecoder.decryptString(byteArrayOf(), 161)
        TextCipher.decode(byteArrayOf(), 44)
        TextCipher.decode(byteArrayOf(), 159)
        TextCipher.decode(byteArrayOf(), 60)
        StringDecoder.decryptString(byteArrayOf(), 24)
        // These arguments match an earlier decryptString call, and the call runs again because
        // nothing is cached here.
        StringDecoder.decryptString(byteArrayOf(), 59)
        StringDecoder.decryptString(byteArrayOf(), 234)
        StringDecoder.decryptString(byteArrayOf(), 22)
        TextCipher.decode(byteArrayOf(), 138)
        TextCipher.decode(byteArrayOf(), 75)
        StringDecoder.decryptString(byteArrayOf(), 44)
        StringDecoder.decryptString(byteArrayOf(), 228)
        StringDecoder.decryptString(byteArrayOf(), 0)
        StringDecoder.decryptString(byteArrayOf(), 168)
        TextCipher.decode(byteArrayOf(), 53)
        StringDecoder.decryptString(byteArrayOf(), 49)
        // An exception from any call in this block would make the object's initialization fail.
        TextCipher.decode(byteArrayOf(), 199)
    }
}
