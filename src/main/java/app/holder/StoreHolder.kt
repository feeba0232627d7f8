package app.holder

import app.holder.impl.StoreImpl
import app.util.codec.StringDecoder

/** Lazy holder for the [StoreImpl]. */
class StoreHolder {

    // lazy store proxy
    val store by lazy { StoreImpl() }

    companion object {
        init {
            // Decodes a string whose result is not used when the class is loaded.
            StringDecoder.decode(byteArrayOf(), 193)
        }
    }
}
