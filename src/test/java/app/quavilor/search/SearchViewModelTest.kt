package app.quavilor.search

import android.os.Looper
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The search page's hot words: the cached list (at most ten) when fresh, and still the cache when the service fails. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {

    // the cache key is a hidden string, "" here; the stored time sits under key + ".time"
    private fun cache(words: List<String>, storedAt: Long) = MMKV.defaultMMKV().apply {
        encode("", words.joinToString(",", "[", "]") { """{"word":"$it"}""" })
        encode(".time", storedAt)
    }

    private fun load(): List<String> {
        val model = SearchViewModel()
        runBlocking { model.searchLoad() }
        shadowOf(Looper.getMainLooper()).idle()
        return model.hotwordsSource.value!!.data!!.map { it.word }
    }

    @Test
    fun aFreshCacheGivesItsFirstTenWords() {
        cache((1..12).map { "w$it" }, System.currentTimeMillis())
        assertEquals((1..10).map { "w$it" }, load())
    }

    @Test
    fun anHourOldCacheIsKeptWhenTheServiceFails() {
        cache(listOf("old", "words"), System.currentTimeMillis() - 2 * 3_600_000L) // the service address is hidden: the request fails
        assertEquals(listOf("old", "words"), load())
    }
}
