/*
 * Connects CameraX preview output to a CameraXController. Each update replaces the owner's
 * SurfaceTexture, relays every frame to the owner's callback, and then passes the texture to the
 * analysis listener.
 */
package app.camera

import android.graphics.SurfaceTexture
import androidx.camera.core.Preview

class PreviewSurfaceProvider(private val owner: CameraXController) : Preview.OnPreviewOutputUpdateListener {
    override fun onUpdated(request: Preview.PreviewOutput) {
        // Release the previous texture before taking the new one from the preview output
        owner.surfaceTexture?.release()
        owner.surfaceTexture = null
        owner.surfaceTexture = request.surfaceTexture
        owner.surfaceTexture?.setOnFrameAvailableListener(object :
            SurfaceTexture.OnFrameAvailableListener {
            override fun onFrameAvailable(surfaceTexture: SurfaceTexture) {
                // The callback is read on each frame, so a later setCallback takes effect without
                // registering again.
                owner.callback?.onFrameAvailable(surfaceTexture)
            }
        })
        owner.analysisListener?.onSurfaceTextureReady(owner.surfaceTexture!!)
    }
}
