/*
 * Callable that always returns the Long passed to its constructor.
 */
package ad.code.model

import java.util.concurrent.Callable

internal class LongValueCallable<V>(@JvmField val data: Long): Callable<Long> {
    override fun call(): Long {
        return data
    }
}
