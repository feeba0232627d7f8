package app.changebg.compress

import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.camera.model.CameraFaceResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The change-background photo step: a photo over 2000 px is shrunk in 20% steps, keeping its sides, and handed on as Base64. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY) // as FaceImageCompressorTest: the native file decoder needs java.io opened to reflection
class CompressBgImageTest {

    @Test
    fun aLargePhotoIsShrunkUntilBothSidesFit() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val file = File(context.cacheDir, "portrait.png").apply {
            outputStream().use { Bitmap.createBitmap(2600, 1300, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val model = ChangeBgEditViewModel()
        CompressBgImage(model, context, file.path, 0, -1).run() // as PathObserver starts it for the edit page's photo
        var result: CameraFaceResult? = null
        for (i in 0 until 500) { // the compressor reports from its own thread; its results reach the main looper
            shadowOf(Looper.getMainLooper()).idle()
            result = model.segmentResult.value?.takeIf { it.isSuccess() }?.data ?: run { Thread.sleep(10); null }
            if (result != null) break
        }
        val bitmap = result!!.bitmap!!
        assertEquals(1664 to 832, bitmap.width to bitmap.height) // 2600 -> 2080 -> 1664
        assertTrue(result.path!!.isNotEmpty()) // Base64 text for the segmentation request (TaskStateObserver)
    }
}
