package app.ad.flow

import ad.callback.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Consumer impl — resumes the waiting coroutine with the Boolean result
class CacheStore<T>(private val continuation: Continuation<Boolean>) : ad.callback.Consumer<T> {
    override fun accept(value: T) { continuation.resume(value as Boolean) }
}
