package app.data.bytes

/**
 * Hidden-string placeholder (see the decoders in app.util.codec): the bytes are left as they are given, so the
 * caller reads them as text unchanged (an empty array stays empty).
 */
object ByteMask {
    @Suppress("UNUSED_PARAMETER")
    fun unmask(bytes: ByteArray, key: Int) {
    }
}
