/*
 * Checks HandlerCache's hand-off map on ConfigHolder's looper, whose clock the test moves by hand.
 * take removes an entry as it returns it. A looper-run cleanup empties the whole map once eight
 * seconds pass without a put.
 */
package app.base.timeout

import app.base.config.ConfigHolder
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The hand-off by which a page gets what its opener put (junk details, web pages, city picks). */
@RunWith(RobolectricTestRunner::class)
class HandlerCacheTest {

    private val cache = HandlerCache.getInstance()
    private val looper = shadowOf(ConfigHolder.holder.value.looper)

    @Test
    fun takeHandsAnEntryOverOnce() {
        cache.put("files", listOf(1, 2))
        assertEquals(listOf(1, 2), cache.take("files"))
        assertNull(cache.take("files"))
    }

    @Test
    fun everythingIsClearedEightSecondsAfterTheLastPut() {
        cache.put("first", 1)
        looper.idleFor(Duration.ofSeconds(7))
        cache.put("second", 2)
        looper.idleFor(Duration.ofSeconds(7))
        // At 14 s the first entry is still there. It is only 7 s after the second put, under the 8
        // s limit, so that put must have pushed the cleanup back.
        assertEquals(1, cache.cache["first"])
        // At 16 s it is 9 s after the last put, past the limit, so both entries are gone.
        looper.idleFor(Duration.ofSeconds(2))
        assertNull(cache.cache["first"])
        assertNull(cache.cache["second"])
    }
}
