package app.lifecycle.support

import io.reactivex.rxjava3.functions.Function

/**
 * Maps any input to the same shared instance.
 */
object ResultMapper : Function<Any, Any> {
    override fun apply(t: Any): Any {
        return Unit
    }
}
