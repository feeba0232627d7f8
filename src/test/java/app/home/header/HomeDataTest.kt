/*
 * Creates the home view model through ViewModelFactory and polls until its homeData LiveData is
 * filled. It then checks the scene and source entry lists and passes one source entry to
 * ToolsViewModel.onItemClick. Finally it reads which activity that click started.
 */
package app.home.header

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.scenes.ScenesActivity
import app.scenes.model.tools.ToolsViewModel
import app.scenes.model.tools.ToolsViewModelFactory
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The cleanup home page's data: the grids' entries with their icons, and a click on a scene entry starts it. */
@RunWith(RobolectricTestRunner::class)
class HomeDataTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun gridsListTheScenesAndAClickStartsOne() {
        // installed an hour ago: the footer counts day 1
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).firstInstallTime =
            System.currentTimeMillis() - 3_600_000L
        val home = ViewModelFactory().create(ScenesComponent::class.java)
        var waited = 0
        // homeData fills asynchronously, so the loop sleeps and advances the main looper 20 ms at
        // a time. It gives up after 100 rounds, about 2 s, and then the !! below fails.
        while (home.homeData.value == null && waited++ < 100) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        val data = home.homeData.value!!
        val scenes = data.includeFilters!!
        assertEquals(listOf(1, 6, 12, 22, 18, 25), scenes.map { it.type })
        assertTrue(scenes.all { it.iconRes != 0 })
        assertEquals(listOf(24, 23, 20, 19, 17, 4, 2, 26, 8, 16), data.includeSources!!.map { it.type })
        // limit carries the day count, 1 for an install time one hour back.
        assertEquals(1, data.limit)

        val tools = ToolsViewModelFactory().create(ToolsViewModel::class.java)
        // Entry type 26 is clicked, and the started intent is then taken from the shadow
        // application's queue of started activities.
        tools.onItemClick(context, data.includeSources!!.first { it.type == 26 })
        assertEquals(ScenesActivity::class.java.name, shadowOf(context).nextStartedActivity.component?.className)
    }
}
