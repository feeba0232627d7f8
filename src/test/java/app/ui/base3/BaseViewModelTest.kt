/*
 * Checks how a BaseViewModel subclass reports a launched block through uiEvents: ShowLoading
 * first, then HideLoading when the block finishes or a MessageEvent with the exception's message
 * when it throws, and after a cancel nothing more. The observer turns each event into a short
 * string in one shared list, and the test moves Robolectric's main looper by hand so that delayed
 * coroutines and posted events run before the asserts.
 */
package app.ui.base3

import android.os.Looper
import androidx.lifecycle.viewModelScope
import java.time.Duration
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The pages' work runner (lottery, idiom, wallpaper, search view models): loading events, an error's message, a cancel. */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    /**
     * An empty anonymous subclass, so only the base class behaviour is exercised.
     */
    private val model = object : BaseViewModel() {}
    private val events = mutableListOf<String>()
    private val looper = shadowOf(Looper.getMainLooper())

    init {
        // Registered in init, before any launch, so no posted event is missed; observeForever
        // needs no lifecycle owner.
        model.uiEvents.observeForever { event ->
            events += when (event) {
                ShowLoading -> "show"
                HideLoading -> "hide"
                is MessageEvent -> "message:${event.message}"
                else -> "?"
            }
        }
    }

    @Test
    fun aFinishedBlockShowsThenHidesTheLoading() {
        model.launch { delay(100) }
        // A second of virtual time lets the 100 ms delay end and the hide event be delivered.
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("show", "hide"), events)
    }

    @Test
    fun aFailingBlockPostsItsMessageInsteadOfHiding() {
        model.launch { delay(100); throw IllegalStateException("no network") }
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("show", "message:no network"), events)
    }

    @Test
    fun aCancelledBlockGoesToOnCancelAndPostsNothingMore() {
        var cancelled: Throwable? = null
        model.launch(onCancel = { cancelled = it }) { delay(10_000) }
        // Running the queued start posts "show" and parks the block in its 10-second delay before
        // the scope is cancelled.
        looper.idle()
        model.viewModelScope.cancel()
        // Twenty seconds pass the delay's end, so any hide or message event would have arrived by
        // now.
        looper.idleFor(Duration.ofSeconds(20))
        assertEquals(listOf("show"), events)
        assertEquals(true, cancelled is java.util.concurrent.CancellationException)
    }
}
