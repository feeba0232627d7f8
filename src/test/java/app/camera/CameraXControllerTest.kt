package app.camera

import android.graphics.SurfaceTexture
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The camera page's preview: each started preview hands its texture to the renderer; a lens switch hands a new one. */
@RunWith(RobolectricTestRunner::class)
class CameraXControllerTest {

    private val page = object : LifecycleOwner {
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
    }
    private val textures = mutableListOf<SurfaceTexture>()
    private val controller = CameraXController(page) { it.run() }.apply {
        setAnalysisListener(object : SurfaceTextureConsumer {
            override fun onSurfaceTextureReady(surfaceTexture: SurfaceTexture) { textures += surfaceTexture }
        })
    }

    @Test
    fun theTextureComesOnceThePageIsStartedAndANewOneAfterALensSwitch() {
        page.registry.currentState = Lifecycle.State.CREATED
        controller.startPreview()
        assertEquals(0, textures.size)
        page.registry.currentState = Lifecycle.State.RESUMED
        assertEquals(1, textures.size)
        assertTrue(controller.isOpen()) // front lens first

        controller.release() // the switch button: back lens, preview bound again
        assertFalse(controller.isOpen())
        assertEquals(2, textures.size)
        assertSame(textures[1], controller.surfaceTexture) // the page draws from the new texture
    }
}
