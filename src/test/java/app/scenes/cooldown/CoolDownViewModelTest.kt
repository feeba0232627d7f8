package app.scenes.cooldown

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Phone cooling: the figure starts between 24 and 48 and its three steps bring it to 95, 90 and 85 % of the start. */
@RunWith(RobolectricTestRunner::class)
class CoolDownViewModelTest {

    @Test
    fun stepsCoolToAShareOfTheStartingFigure() {
        val vm = CoolDownViewModel()
        val start = vm.progress.value!!
        assertTrue("start $start", start in 24..48)

        val tasks = vm.getTaskData().items!!
        assertEquals(3, tasks.size)
        val seen = runBlocking { tasks.map { task -> assertTrue(task.action()); vm.progress.value!! } }
        assertEquals(listOf((start * 0.95F).toInt(), (start * 0.9F).toInt(), (start * 0.85F).toInt()), seen)
    }
}
