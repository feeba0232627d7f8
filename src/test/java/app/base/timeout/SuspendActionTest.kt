package app.base.timeout

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.common.util.CoroutineHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A page's step chain (as the scene host builds it): each step waits for its answer, a `false` ends the chain. */
@RunWith(RobolectricTestRunner::class)
class SuspendActionTest {

    @Test
    fun stepsRunInTurnAndAFalseAnswerEndsTheChain() {
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val ran = mutableListOf<String>()
        val answers = mutableListOf<Continuation<Boolean>>()
        val chain = SuspendAction(null)
        chain.action = Runnable { ran += "end" }
        CoroutineHelper.runSteps(page, chain) { ran += "scene"; answers += it }
        CoroutineHelper.runSteps(page, chain) { ran += "web"; answers += it }
        CoroutineHelper.runSteps(page, chain) { ran += "landing"; it.resume(true) }
        var finished: Boolean? = null
        page.lifecycleScope.launch { finished = chain.start() }
        val looper = shadowOf(Looper.getMainLooper()).apply { idle() }
        assertEquals(listOf("scene"), ran) // the next step waits for the scene's answer

        answers[0].resume(true)
        looper.idle()
        assertEquals(listOf("scene", "web"), ran)

        answers[1].resume(false) // the web page failed: the landing page is not shown
        looper.idle()
        assertEquals(listOf("scene", "web", "end"), ran)
        assertEquals(false, finished)
    }
}
