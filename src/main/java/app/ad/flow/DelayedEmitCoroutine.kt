/*
 * Waits two seconds, then passes the consumer the value countRef holds after the wait.
 */
package app.ad.flow

import ad.callback.Consumer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun delayedEmit(consumer: Consumer<Int>, countRef: Ref.IntRef) {
    delay(2_000L)
    consumer.accept(countRef.element)
}
