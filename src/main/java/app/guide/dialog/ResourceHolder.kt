package app.guide.dialog

import app.core.text.codec.util.StringDecoder

class ResourceHolder {
    companion object {

        @JvmField
        val EMPTY: ResourceHolder? = null

        init {
            StringDecoder.decode(byteArrayOf(), 53)
        }
    }
}
