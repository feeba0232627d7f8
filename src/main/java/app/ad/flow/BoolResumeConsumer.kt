/*
 * Resumes a suspended coroutine with the Boolean passed to the consumer, and a null or non-Boolean
 * value makes the cast throw.
 */
package app.ad.flow

import ad.callback.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class BoolResumeConsumer<T>(private val continuation: Continuation<Boolean>) : Consumer<T> {
    override fun accept(ready: T) { continuation.resume(ready as Boolean) }
}
