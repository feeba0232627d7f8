/*
 * Bridges a callback Consumer to a suspended coroutine: accept casts the value to Boolean, logs
 * it, and resumes the continuation with that value.
 */
package envelopetest

import ad.callback.Consumer
import app.logging.Log2 as Logger
import app.logging.info
import app.util.codec.StringCipher
import app.util.codec.ByteDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumingBooleanConsumer<T>(private val continuation: Continuation<Boolean>) : Consumer<T> {
    override fun accept(t: T) {
        // Input that is not a Boolean throws ClassCastException before the continuation resumes.
        val value = t as Boolean
        Logger.info(StringCipher.decode(byteArrayOf(), 33), ByteDecoder.decode(byteArrayOf(), 125) + value)
        continuation.resume(value)
    }
}
