/*
 * Maps any tick value to the empty Observable, ignoring the value itself.
 */
package app.di.providers

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty

object LongMapper : Function<Any, Any> {

    override fun apply(p1: Any): Any {
        val tick = p1 as Long?
        return ObservableEmpty.INSTANCE
    }
}
