package app.camera

interface CameraController {

    val width: Int

    val height: Int

    val orientation: Int

    val isRecording: Boolean

    fun open()

    fun close()

    fun startPreview()

    fun stopPreview()

    fun setCallback(callback: FrameAvailableListener)

    fun setAnalysisListener(listener: SurfaceTextureConsumer)

    val isOpen: Boolean

    val lensFacing: Int

    fun setMirrored(isMirrored: Boolean)

}
