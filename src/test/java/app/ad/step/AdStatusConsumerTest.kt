package app.ad.step

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine
import org.junit.Assert.assertEquals
import org.junit.Test

/** The ad step of a task: it goes on once, whichever of its two ending statuses comes first, when both come. */
class AdStatusConsumerTest {

    @Test
    fun bothEndingStatusesResumeTheStepOnce() {
        val results = mutableListOf<Result<Boolean>>()
        val step: suspend () -> Boolean = {
            suspendCoroutine { continuation ->
                val consumer = AdStatusConsumer<Any>(continuation)
                consumer.accept(AdStatus.values()[6])
                consumer.accept(AdStatus.values()[7])
            }
        }
        step.startCoroutine(Continuation(EmptyCoroutineContext) { results += it })
        assertEquals(listOf(Result.success(true)), results)
    }
}
