/*
 * Holds a single EMPTY field that is always null; loading the companion runs StringDecoder.decode
 * once.
 */
package app.guide.dialog

import app.util.codec.StringDecoder

class ResourceHolder {
    companion object {

        @JvmField
        val EMPTY: ResourceHolder? = null

        init {
            StringDecoder.decode(byteArrayOf(), 53)
        }
    }
}
