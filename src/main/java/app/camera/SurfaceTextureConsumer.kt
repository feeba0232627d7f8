/*
 * Receives the preview SurfaceTexture each time a new one is set.
 */
package app.camera

import android.graphics.SurfaceTexture

interface SurfaceTextureConsumer {

    fun onSurfaceTextureReady(surfaceTexture: SurfaceTexture)
}
