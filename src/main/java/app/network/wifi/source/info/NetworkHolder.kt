package app.network.wifi.source.info

import app.util.text.codec.strings.StringDecoder

class NetworkHolder {
    companion object {
        val lazyHolder = lazy { NetworkHolder() }
        private val TAG = StringDecoder.decode(byteArrayOf(), 66)
    }
}
