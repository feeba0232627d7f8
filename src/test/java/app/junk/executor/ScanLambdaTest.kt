/*
 * Runs ScanSession with fake AppCleaner subclasses that report fixed ListItems. It then reads the
 * GroupSettings left in the results LiveData once the main looper is idle. A finished pass ends at
 * level 102 and a cancelled one at level 103. A third test calls clean on an IO coroutine before
 * any scan has run.
 */
package app.junk.executor

import ad.callback.GroupSettings
import ad.callback.ListItem
import android.os.Looper
import app.cleaner.core.AppCleaner
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicReference

/**
 * One scan pass: each kind a cleaner reports is listed and its total added; a pass with no cleaners, or over a busy
 * session, is cancelled; a clean asked for before any scan ends without a state.
 */
@RunWith(RobolectricTestRunner::class)
class ScanLambdaTest {
    /**
     * Kinds passes each given item to the scan callback and returns false from scanPackages.
     * removeEntries always returns true.
     */
    private class Kinds(vararg val kinds: ListItem) : AppCleaner() {
        override fun scanPackages(callback: Consumer<ListItem>): Boolean { kinds.forEach { callback.accept(it) }; return false }
        override fun removeEntries(listItem: ListItem) = true
    }
    private fun session(vararg cleaners: AppCleaner) =
        ScanSession(ScanSession.ScanSessionBuilder().setItems(cleaners.toList()).setLimit(2))
    /**
     * The main looper is idled first, so work queued on the main thread has run before results is
     * read.
     */
    private fun state(s: ScanSession): GroupSettings { shadowOf(Looper.getMainLooper()).idle(); return s.results.value!! }

    @Test
    fun sumsTheReportedKindsAndEndsReady() {
        val cache = ListItem(type = 1, id = 1_000L)
        val logs = ListItem(type = 3, id = 250L)
        val apks = ListItem(type = 5, id = 40L)
        val s = session(Kinds(cache, logs), Kinds(apks))
        runBlocking { s.scan() }
        val done = state(s)
        assertEquals(102, done.level)
        assertEquals(listOf(cache, logs, apks), done.options!!.items)
        // The total is the sum of the items' id values, not their types: 1_000 + 250 + 40 = 1_290.
        assertEquals(1_290L, done.options!!.result)
        // busy is cleared once the pass has ended.
        assertEquals(false, s.busy.get())
    }

    @Test
    fun noCleanersOrABusySessionIsCancelled() {
        val empty = session()
        runBlocking { empty.scan() }
        assertEquals(103, state(empty).level)

        // Marking the session busy before the scan cancels it with level 103 and total 0, although
        // its cleaner would report an item with id 5.
        val busy = session(Kinds(ListItem(id = 5L))).apply { this.busy.set(true) }
        runBlocking { busy.scan() }
        assertEquals(103, state(busy).level)
        assertEquals(0L, busy.results.value!!.options!!.result)   // its cleaner did not run
    }

    @Test
    fun cleaningBeforeAnyScanEndsWithoutAState() {
        val s = session(Kinds())
        val ended = AtomicReference<Result<Unit>>()
        GlobalScope.launch(Dispatchers.IO) { ended.set(runCatching { clean(s, emptyList()) }) } // it ends on the main thread
        // Idling the main looper until the coroutine stores its outcome lets clean finish. Without
        // this loop the wait would never end.
        while (ended.get() == null) shadowOf(Looper.getMainLooper()).idle()
        // No exception is thrown and results stays null, so nothing is posted when no scan has
        // run.
        assertNull(ended.get().exceptionOrNull())
        assertNull(s.results.value)
    }
}
