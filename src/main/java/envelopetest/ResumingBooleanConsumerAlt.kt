package envelopetest

import ad.callback.Consumer
import app.device.util.Logger
import app.strings.cipher.StringCipher
import StringDecoder.text.ByteDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumingBooleanConsumerAlt<T>(private val continuation: Continuation<Boolean>) : Consumer<T> {
    override fun accept(t: T) {
        val value = t as Boolean
        Logger.info(StringCipher.decode(byteArrayOf(), 44), ByteDecoder.decode(byteArrayOf(), 71) + value)
        continuation.resume(value)
    }
}
