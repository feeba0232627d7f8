package app.scenes.container

import android.os.Looper
import app.cache.request.ItemBundle
import app.cache.request.KeyedTask
import app.cache.request.LandingStyleSupport
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The scene host's model: it finds the scene and its picks by id, and runs the task list step by step. */
@RunWith(RobolectricTestRunner::class)
class ScenesViewModelTest {

    @Test
    fun findsTheSceneAndItsPicksOrFinishes() {
        val vm = ScenesViewModel()
        vm.setSceneInfo(ItemBundle(4, listOf(26, 9999, 27), "", "", ""))
        assertEquals(4, vm.sceneConfig.type)
        assertEquals(3, vm.sceneListData.value!!.items!!.size)       // the scene's task list is shown at once
        assertEquals(listOf(26, 27), vm.getScenesByIds()!!.map { it.config.type })  // unknown ids are left out
        assertNull(vm.finishData.value)

        val unknown = ScenesViewModel().apply { setSceneInfo(ItemBundle(9999, null, "", "", "")) }
        assertEquals(true, unknown.finishData.value)
        assertEquals(null, ScenesViewModel().apply { setSceneInfo(ItemBundle(4, emptyList(), "", "", "")) }.getScenesByIds())
    }

    @Test
    fun runsTheTasksInOrderAndReportsEachStep() {
        val vm = ScenesViewModel().apply { adLoadedData.value = false }   // no ad to wait for
        val states = ArrayList<List<Int>>()
        lateinit var tasks: List<KeyedTask>
        tasks = (1..3).map { n -> KeyedTask("t$n") { states.add(tasks.map { it.generation }); true } }
        val reports = ArrayList<List<Int>>()
        vm.runTask(LandingStyleSupport("g", "", tasks)) { total, index, _ -> reports.add(listOf(total, index)) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(listOf(2, 0, 0), listOf(3, 2, 0), listOf(3, 3, 2)), states)  // running one, done before it
        assertEquals(listOf(listOf(3, 0), listOf(3, 1), listOf(3, 2)), reports)         // the last one reports the end
        assertTrue(tasks.all { it.generation == 3 })

        val empty = ArrayList<List<Int>>()
        vm.runTask(LandingStyleSupport("g", "", emptyList())) { total, index, _ -> empty.add(listOf(total, index)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf(listOf(0, 0)), empty)                                      // nothing to run: ends after 2 s
    }
}
