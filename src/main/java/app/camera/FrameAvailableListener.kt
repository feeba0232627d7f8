/*
 * Single-method listener, usable as a lambda, told when each new frame arrives.
 */
package app.camera

import android.graphics.SurfaceTexture

fun interface FrameAvailableListener {

    fun onFrameAvailable(surfaceTexture: SurfaceTexture)
}
