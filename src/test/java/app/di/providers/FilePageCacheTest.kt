package app.di.providers

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The file store that keeps the news feed's last list (ListCacheSubscriber writes it, CachedListLoader reads it). */
@RunWith(RobolectricTestRunner::class)
class FilePageCacheTest {

    private val cache = FilePageCache(ApplicationProvider.getApplicationContext<Application>())

    @Test
    fun aValueReadsBackAndALaterShorterOneReplacesItWhole() {
        cache.put("feed", """[{"t":"first"},{"t":"second"}]""")
        assertEquals("""[{"t":"first"},{"t":"second"}]""", cache.get("feed"))
        cache.put("feed", "[]")
        assertEquals("[]", cache.get("feed"))
        // a second store over the same files reads what the first wrote
        assertEquals("[]", FilePageCache(ApplicationProvider.getApplicationContext<Application>()).get("feed"))
    }

    @Test
    fun anEmptyValueReadsAsEmpty() {
        cache.put("empty", "")
        assertEquals("", cache.get("empty"))
    }

    @Test(expected = NoSuchElementException::class)
    fun aKeyNeverPutIsAnError() {
        cache.get("never-put")
    }
}
