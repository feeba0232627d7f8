/*
 * Holds one lazily created NetworkHolder instance, built on the first read of lazyHolder.value.
 */
package app.network.wifi.source.info

import app.util.codec.StringDecoder

class NetworkHolder {
    companion object {
        val lazyHolder = lazy { NetworkHolder() }
        private val TAG = StringDecoder.decode(byteArrayOf(), 66)
    }
}
