/*
 * A NetworkDownloadManager built over a bare lifecycle owner gets a ProgressListener that records
 * every call, and a ManagerProgressForwarder wrapping that manager is fed progress by hand. The
 * test then compares what reached the listener: each block's bytes, a running total where the
 * content length was, and a done value that is non-zero only for a block that covers a whole file.
 * Failure and result calls pass through in order.
 */
package app.networktest.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import download.progress.ProgressListener
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test

/** The speed test's block counter: the bytes of each block add up, a whole-file block adds to the finished total. */
class ManagerProgressForwarderTest {

    @Test
    fun addsUpTheBlocksAndForwardsTheEnd() {
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        val manager = NetworkDownloadManager(owner)
        val seen = ArrayList<List<Long>>()
        val ends = ArrayList<Any>()
        manager.listener = object : ProgressListener {
            override fun update(bytesRead: Long, contentLength: Long, done: Long) { seen.add(listOf(bytesRead, contentLength, done)) }
            override fun onResult(success: Boolean) { ends.add(success) }
            override fun onFailed(e: Throwable) { ends.add(e) }
        }
        // Both counters start at zero, which is why the first expected total equals the first
        // block's 8192 bytes.
        val forwarder = ManagerProgressForwarder(manager, Ref.LongRef(), Ref.LongRef())

        forwarder.update(8192L, 20000L, 8192L)
        forwarder.update(8192L, 20000L, 16384L)
        forwarder.update(3616L, 20000L, 20000L)
        // Three blocks of one 20000-byte file: the second field climbs 8192, 16384, 20000 as each
        // block is added, and the third stays 0 because no block covered a whole file.
        assertEquals(listOf(listOf(8192L, 8192L, 0L), listOf(8192L, 16384L, 0L), listOf(3616L, 20000L, 0L)), seen)
        forwarder.update(500L, 500L, 500L)              // a file read in one block
        // A block whose read equals its length counts as a finished file: the total moves from
        // 20000 to 20500, and 500 is passed on as done.
        assertEquals(listOf(500L, 20500L, 500L), seen.last())

        val failure = RuntimeException("timeout")
        forwarder.onFailed(failure)
        forwarder.onResult(false)
        // onFailed and onResult reach the listener unchanged and in call order.
        assertEquals(listOf<Any>(failure, false), ends)
    }
}
