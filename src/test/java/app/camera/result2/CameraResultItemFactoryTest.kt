/*
 * Checks the items CameraResultItemFactory.createItems builds from a CameraFaceResult for each
 * FaceType. Each type yields its own fixed count and timestamp values. Item 0 holds the user's
 * photo with an enabled result on the same bitmap, only item 1 is marked isCropped, and the rest
 * carry no result. A null result gives no items, and a null bitmap is replaced by a default
 * picture.
 */
package app.camera.result2

import android.graphics.Bitmap
import app.camera.model.CameraFaceResult
import com.mc.cpyr.lib_camera.FaceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The result page's effect strip: per effect its own item values, the user's photo first, the second item picked. */
@RunWith(RobolectricTestRunner::class)
class CameraResultItemFactoryTest {

    private val photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
    private fun items(type: FaceType, bitmap: Bitmap? = photo) =
        CameraResultItemFactory.createItems(CameraFaceResult("face.jpg", bitmap, "/p/face.jpg", type))

    @Test
    fun eachEffectHasItsOwnItemValues() {
        // The list sizes differ per type: five items for AGE_CHANGE, four for BACK_CHILDHOOD, two
        // for CARTOON and three for SWAP_GENDER.
        assertEquals(listOf(0L, 80L, 70L, 60L, 50L), items(FaceType.AGE_CHANGE).map { it.timestamp })
        assertEquals(listOf(10L, 10L, 20L, 30L), items(FaceType.BACK_CHILDHOOD).map { it.timestamp })
        assertEquals(listOf(0L, 50L), items(FaceType.CARTOON).map { it.timestamp })
        assertEquals(listOf(-1L, 1L, 0L), items(FaceType.SWAP_GENDER).map { it.timestamp })
    }

    @Test
    fun thePhotoLeadsAsAMadeItemAndTheSecondItemIsPicked() {
        // Loops over every FaceType value, so any type added later must keep these same rules to
        // pass.
        for (type in FaceType.values()) {
            val list = items(type)
            assertSame(photo, list[0].bitmap)
            assertTrue(list[0].result!!.enabled)
            assertSame(photo, list[0].result!!.image)
            assertEquals(listOf(1), list.indices.filter { list[it].isCropped })
            assertTrue(list.drop(1).all { it.result == null })
        }
    }

    @Test
    fun noResultNoItemsAndNoPhotoFallsBackToTheDefaultPicture() {
        assertTrue(CameraResultItemFactory.createItems(null).isEmpty())
        val list = items(FaceType.CARTOON, bitmap = null)
        // With no photo, item 0 still gets a bitmap of positive width, and its result points at
        // that same bitmap.
        assertTrue(list[0].bitmap.width > 0)
        assertSame(list[0].bitmap, list[0].result!!.image)
    }
}
