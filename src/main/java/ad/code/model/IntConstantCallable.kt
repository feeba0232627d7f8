/*
 * Wraps a fixed Int as a Callable whose call returns it every time.
 */
package ad.code.model

import java.util.concurrent.Callable

class IntConstantCallable<V>(@JvmField val value: Int) : Callable<Int> {
    override fun call(): Int {
        return value
    }
}
