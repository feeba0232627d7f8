/*
 * Adapts an Int callback to resume a Boolean continuation with true, ignoring the Int value.
 */
package app.ad.step

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeTrueLambda(
    private val continuation: Continuation<Boolean>
) : Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        continuation.resume(true)
    }
}
