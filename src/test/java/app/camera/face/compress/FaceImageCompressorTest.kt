package app.camera.face.compress

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.camera.model.CameraFaceResult
import com.mc.cpyr.lib_camera.FaceType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The photo's compress step: a picked photo keeps its size and sides and the effect type; a camera shot is turned back by its rotation. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY) // the native mode's file decoder needs java.io opened to reflection
class FaceImageCompressorTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    private fun compress(rotation: Int, flipFlag: Int): CameraFaceResult {
        val photo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.BLUE); for (x in 0 until 10) for (y in 0 until 20) setPixel(x, y, Color.RED) } // left quarter red
        val file = File(context.cacheDir, "face.png").apply { outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        FaceTypeStore.listeners.value = null
        FaceImageCompressor(context, file.path, rotation, flipFlag).compress()
        repeat(500) { // the compressor reports from its own thread; its results reach the main looper
            shadowOf(Looper.getMainLooper()).idle()
            FaceTypeStore.listeners.value?.takeIf { it.isSuccess() }?.let { return it.data!! }
            Thread.sleep(10)
        }
        throw AssertionError("no result")
    }

    @After
    fun reset() = FaceTypeStore.setFaceType(FaceType.BACK_CHILDHOOD)

    @Test
    fun aGalleryPhotoKeepsItsSizeAndSides() {
        FaceTypeStore.setFaceType(FaceType.CARTOON)
        val result = compress(rotation = 0, flipFlag = -1) // as PhotoFragment sets them for a picked photo
        val bitmap = result.bitmap!!
        assertEquals(40 to 20, bitmap.width to bitmap.height)
        assertEquals(listOf(true, false), listOf(2, 37).map { Color.red(bitmap.getPixel(it, 10)) > 200 }) // sides kept (JPEG-near)
        assertEquals(FaceType.CARTOON, result.type)
        assertTrue(result.path!!.isNotEmpty()) // the picture as Base64 text for the cloud request
    }

    @Test
    fun aCameraShotIsTurnedBackByItsRotation() {
        val turned = compress(rotation = 90, flipFlag = 0).bitmap!! // a front-camera shot, mirrored as well
        assertEquals(20 to 40, turned.width to turned.height)
    }
}
