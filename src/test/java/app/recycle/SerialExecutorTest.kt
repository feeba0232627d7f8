package app.recycle

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The recycle bin's task runner: tasks run one after another; one handed in while another runs waits its turn. */
class SerialExecutorTest {

    @Test
    fun aTaskHandedInWhileAnotherRunsRunsAfterIt() {
        val executor = SerialExecutor()
        val ran = mutableListOf<String>()
        fun task(name: String, then: () -> Unit = {}) = object : Task {
            override fun doJob(): Boolean { ran += "$name start"; then(); ran += "$name end"; return true }
        }

        executor.execute(task("restore a") {
            executor.execute(task("restore b"))
            executor.execute(task("restore c"))
        })
        assertEquals(listOf("restore a start", "restore a end", "restore b start", "restore b end",
            "restore c start", "restore c end"), ran)
        assertTrue(executor.idle)

        executor.execute(task("delete d"))                 // idle again: runs at once
        assertEquals("delete d end", ran.last())
    }
}
