/*
 * Feeds ResultPicGrouper a Gson-parsed ImageList and reads the cell list it posts to resultList,
 * idling the main looper so the posted value lands. Only pictures of the requested type remain,
 * sorted by imgSort as a number. Each cell carries the url, name, width and height in its userId,
 * displayName, loginTime and version fields.
 */
package app.camera.result

import android.content.res.Resources
import android.os.Looper
import app.config.model.ImageList
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The magic camera's effect tab list: the pictures of the chosen type only, ordered by their numeric sort key, 3:4
 * cells, two to a row of the screen less 30 dp.
 */
@RunWith(RobolectricTestRunner::class)
class ResultPicGrouperTest {

    @Test
    @Config(qualifiers = "xhdpi")
    fun keepsTheTabsTypeSortedNumericallyInThreeByFourCells() {
        // The cartoon entries arrive as "10", "2", "1". A text sort would give 1, 10, 2, so the
        // expected u1, u2, u10 order proves a numeric sort.
        val json = """{"imgArr":[
            {"type":"cartoon","imgSort":"10","url":"u10","name":"ten"},
            {"type":"old","imgSort":"1","url":"o1","name":"old"},
            {"type":"cartoon","imgSort":"2","url":"u2","name":"two"},
            {"type":"cartoon","imgSort":"1","url":"u1","name":"one"}]}"""
        val grouper = ResultPicGrouper()
        grouper.buildResultList(Gson().fromJson(json, ImageList::class.java), "cartoon")
        shadowOf(Looper.getMainLooper()).idle()

        val cells = grouper.resultList.value!!
        assertEquals(listOf("u1", "u2", "u10"), cells.map { it.userId })
        assertEquals(listOf("one", "two", "ten"), cells.map { it.displayName })
        val width = cells[0].loginTime
        assertEquals((Resources.getSystem().displayMetrics.widthPixels - 60) / 2, width) // 30 dp at density 2
        // Height is width times 4 then divided by 3 in integer arithmetic; for example, a 300 px
        // wide cell is 400 px tall.
        assertEquals(width * 4 / 3, cells[0].version)

        // A type that matches no entry posts an empty list in place of the earlier cells.
        grouper.buildResultList(Gson().fromJson(json, ImageList::class.java), "none")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(grouper.resultList.value!!.isEmpty())
    }
}
