package app.networktest.ui

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Scene 12's download listener: the speed it reports (bytes / elapsed s), at most one update per 50 ms, and failure. */
@RunWith(RobolectricTestRunner::class)
class DownloadProgressCallbackTest {

    @Test
    fun reportsSpeedThrottlesAndFails() {
        val vm = NetworkTestViewModel()
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        val done = object : Continuation<Boolean> {
            override val context = EmptyCoroutineContext
            override fun resumeWith(result: Result<Boolean>) {}
        }
        val lastUpdate = Ref.LongRef()
        val start = System.currentTimeMillis() - 2_000L
        val callback = DownloadProgressCallback("", lastUpdate, start, done, vm, owner)

        callback.update(1_000L, 4_000_000L, 0L)          // 4 MB in ~2 s
        val first = vm.netDelayResult.value!!
        assertEquals(0, first.code)
        val speed = first.payload as Long
        assertTrue("speed $speed", speed in 1_800_000L..2_000_000L)
        assertTrue(lastUpdate.element >= start + 2_000L)  // the update time is kept for the rate limit

        lastUpdate.element += 1_000L                     // stamp the last update ahead (slack for a slow machine)
        callback.update(2_000L, 8_000_000L, 0L)          // so this one is under 50 ms after it: dropped
        assertEquals(speed, vm.netDelayResult.value!!.payload)

        callback.onFailed(RuntimeException("no route"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(-1, vm.netDelayResult.value!!.code)
        assertEquals("no route", vm.netDelayResult.value!!.label)
    }
}
