/*
 * Camera contract that reports frame size, orientation and lens facing, starts and stops the
 * preview, forwards frames to registered listeners and releases itself.
 */
package app.camera

interface CameraController {

    fun getWidth(): Int

    fun getHeight(): Int

    fun getOrientation(): Int

    fun isRecording(): Boolean

    fun startPreview()

    fun stopPreview()

    fun setCallback(callback: FrameAvailableListener)

    fun setAnalysisListener(listener: SurfaceTextureConsumer)

    fun isOpen(): Boolean

    fun getLensFacing(): Int

    fun setMirrored(isMirrored: Boolean)

    fun splashOnce()

    fun release()

}
