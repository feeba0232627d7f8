/*
 * The tests swap the lazily created phrase store inside PhraseStores for a hand-written PhraseDao,
 * call loadPhraseData and record every query the level builder makes in asked. The first dao
 * answers null to the first partner lookup, so the builder must draw a fresh idiom and retry; the
 * level's rows and columns then locate the crossing for checking all 16 cells and the answer
 * choices. The second dao finds nothing at all, and the level must come back null rather than
 * drawing forever.
 */
package app.phrase.lambda

import android.app.Application
import app.phrase.dao.PhraseDao
import app.phrase.model.Phrase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The idiom game's level: two idioms cross on a 4x4 grid, the crossing is the blank, its answer hides among 3 others;
 * an empty idiom store gives no level.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetPhraseDataContinuationTest {

    /**
     * Builds a Phrase whose term is t, followed by its first, second and third characters and the
     * rest of t, one per field.
     */
    private fun idiom(t: String) = Phrase(0, t, t.substring(0, 1), t.substring(1, 2), t.substring(2, 3), t.substring(3), null)
    /**
     * The cast of null to T is not checked at run time, so a method typed to return a non-null
     * Phrase can return null here.
     */
    @Suppress("UNCHECKED_CAST") private fun <T> nothing(): T = null as T // what the database answers when it finds none
    private val asked = mutableListOf<String>()
    private val dao = object : PhraseDao {
        override suspend fun hasPhrase(term: String, reading: String) = false
        override fun findRandomPhrase(): Phrase = idiom("一心一意").also { asked += "draw" }
        // With only the first draw logged, the lookup returns null; after the second draw it
        // returns 甲乙丙丁 with the character at index kind replaced by reading, so the partner holds
        // the answer at that position.
        override fun insertPhrase(kind: Int, term: String, reading: String, weight: Float): Phrase =
            if (asked.size == 1) nothing() else idiom("甲乙丙丁".replaceRange(kind, kind + 1, reading)).also { asked += "$kind $term $reading" }
        // Always three words, the wrong choices; the expected log below shows limit receiving x,
        // term the answer and offset 3.
        override fun listPhrases(limit: Int, term: String, offset: Int, weight: Float) = listOf("天", "地", "人").also { asked += "$limit $term $offset" }
    }

    private fun stores(of: PhraseDao) = PhraseStores().also {
        // Kotlin keeps a delegated property's Lazy in a field named with the $delegate suffix;
        // setting it to lazyOf(of) makes phraseStore return the fake dao without building the real
        // one.
        PhraseStores::class.java.getDeclaredField("phraseStore\$delegate").apply { isAccessible = true }.set(it, lazyOf(of))
    }

    @Test
    fun buildsTheCrossingGridAndDrawsAgainWithoutAPartner() {
        val stores = stores(dao)
        val level = runBlocking { stores.loadPhraseData() }!!
        // The answer is the character of the drawn idiom at index columns, since that idiom runs
        // down the grid.
        val x = level.rows; val y = level.columns; val answer = "一心一意"[y].toString()
        // no partner on the first draw: drawn again; the partner has the answer at x, the 3 others are taken at x
        assertEquals(listOf("draw", "draw", "$x 一心一意 $answer", "$x $answer 3"), asked)
        assertEquals(answer, level.title)
        assertEquals(16, level.items.size)
        for (row in 0..3) for (col in 0..3) {
            // The row at index y spells the partner idiom across, the column at index x spells the
            // drawn idiom down, and they meet at (x, y), where both give the answer; every other
            // cell is empty.
            val want = when { row == y -> level.end.term[col].toString(); col == x -> level.start.term[row].toString(); else -> null }
            assertEquals("cell $col,$row", want, level.items[row * 4 + col].label)
            assertEquals(row == y && col == x, level.items[row * 4 + col].visible) // only the crossing is the blank
        }
        // The choices are the three listed words plus the answer once; the filter drops the
        // answer, so the list compares equal even if the answer matched one of them.
        assertEquals(listOf("天", "地", "人"), level.tags.map { it.name }.filter { it != answer })
        assertEquals(1, level.tags.count { it.name == answer })
    }

    @Test
    fun anEmptyStoreGivesNoLevel() {
        val stores = stores(object : PhraseDao {
            override suspend fun hasPhrase(term: String, reading: String) = false
            override fun findRandomPhrase(): Phrase = nothing()
            override fun insertPhrase(kind: Int, term: String, reading: String, weight: Float): Phrase = nothing()
            override fun listPhrases(limit: Int, term: String, offset: Int, weight: Float) = emptyList<String>()
        })
        var level: Any? = "still drawing"
        // The load runs on a daemon thread joined for at most 20 s, so a builder that kept drawing
        // would leave the placeholder in level and fail the assertion instead of hanging the run.
        Thread { level = runBlocking { stores.loadPhraseData() } }.apply { isDaemon = true; start(); join(20_000) }
        assertEquals(null, level)
    }
}
