/*
 * Logger for the image-loading code that writes every line under its settable defaultTag.
 */
package app.sdk.core.service.imageloader

import app.logging.Log2

object ImageLoaderLog : Log2() {
    var defaultTag: String = app.util.codec.ByteStringCodec.decode(byteArrayOf(), 16)
    override fun getTag(): String {
        return defaultTag
    }
}
