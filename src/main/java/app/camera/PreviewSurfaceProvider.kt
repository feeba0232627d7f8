package app.camera

import android.graphics.SurfaceTexture
import androidx.camera.core.Preview

class PreviewSurfaceProvider(private val owner: CameraXController) : Preview.oO0000oO {
    override fun oOooo0Oo(request: Preview.ooOOoO00) {
        // Release the previous texture before taking the new one from the preview output
        owner.surfaceTexture?.release()
        owner.surfaceTexture = null
        owner.surfaceTexture = request.ooO000O()
        owner.surfaceTexture?.setOnFrameAvailableListener(object :
            SurfaceTexture.OnFrameAvailableListener {
            override fun onFrameAvailable(surfaceTexture: SurfaceTexture) {
                owner.callback?.onFrameAvailable(surfaceTexture)
            }
        })
        owner.analysisListener?.onSurfaceTextureReady(owner.surfaceTexture!!)
    }
}
