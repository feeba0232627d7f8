/*
 * Ignores the received value and runs first, then decrements the shared counter, then runs
 * finalAction, so finalAction sees the lowered count.
 */
package app.ad.flow

import ad.callback.Consumer
import java.util.concurrent.atomic.AtomicInteger

class SequencedRunnableConsumer<T>(
    val first: Runnable,
    val counter: AtomicInteger,
    val finalAction: Runnable,
) : Consumer<T> {
    override fun accept(success: T) {
        first.run()
        counter.decrementAndGet()
        finalAction.run()
    }
}
