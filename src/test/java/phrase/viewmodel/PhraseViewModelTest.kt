package phrase.viewmodel

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.metrics.model.Label
import app.metrics.model.Layout
import app.phrase.model.Phrase
import app.work.schedule.WorkScheduler
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The idiom game's answers: a wrong pick keeps the level, a right one waits on its award. */
@RunWith(RobolectricTestRunner::class)
class PhraseViewModelTest {

    @After
    fun networkCheckOff() {
        WorkScheduler.enabled = false
    }

    @Test
    fun wrongAnswerKeepsTheLevelAndRightAnswerWaitsForTheAward() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val game = PhraseViewModel()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val idiom = Phrase(1, "一心一意", "一", "心", "一", "意", null)
        game.phrases.value = Layout(2, 2, idiom, idiom, "心", emptyList(), listOf(Label(0, "意"), Label(1, "心")))

        game.submitAnswer(Label(0, "意"), activity) // wrong
        looper.idle()
        assertFalse(game.isSuccess)
        assertFalse(game.isRunning)
        assertNull(game.statusCode.value)
        assertEquals(0, game.finishCount.value)

        WorkScheduler.enabled = true // the network check passed: the gold award dialog is queued
        game.submitAnswer(Label(1, "心"), activity) // right
        assertTrue(game.isSuccess)
        assertTrue(game.isRunning)
        game.submitAnswer(Label(0, "意"), activity) // a pick while the award is pending is ignored
        assertTrue(game.isSuccess)
        assertEquals(0, game.finishCount.value)
    }
}
