package app.ad.launch

import app.util.codec.TextCipher
import java.util.concurrent.atomic.AtomicBoolean

class Background private constructor() {
    private val started = AtomicBoolean(false)

    companion object {
        val instance: Background by lazy { Background() }

        init {
            // Decoded once at class load; the result is not kept.
            TextCipher.decode(byteArrayOf(), 255)
        }
    }
}
