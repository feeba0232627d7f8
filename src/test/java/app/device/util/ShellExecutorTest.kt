package app.device.util

import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The network test's shell runner: a command whose output fills the pipe still comes back. */
@RunWith(RobolectricTestRunner::class)
class ShellExecutorTest {

    @Test
    fun aLongOutputDoesNotHang() {
        val run = Thread { ShellExecutor.run("head -c 1000000 /dev/zero") }.apply { isDaemon = true; start() }
        run.join(20_000)
        assertFalse("still waiting for the command", run.isAlive)
    }
}
