package ad.flow

import app.logging.Log2
import app.util.codec.StringDecoder

/**
 * Logger singleton that supplies the tag for ad-flow log messages.
 */
object AdConfig : Log2() {
    private val TAG = StringDecoder.decode(byteArrayOf(), 229)

    override fun getTag(): String = TAG
}
