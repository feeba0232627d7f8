/*
 * Drives a CameraX preview and image-analysis pair bound to a lifecycle owner, with a front/back
 * lens choice and a torch flag. startPreview builds both use cases from the stored size and lens,
 * hands preview output to a PreviewSurfaceProvider built with this controller, then binds them;
 * stopPreview unbinds everything and releases the shared surfaceTexture. splashState is a 0/1 flag
 * that isRecording flips on the back lens and splashOnce reads to pulse the torch. release
 * switches lenses by stopping, flipping useFrontCamera and starting again, so startPreview must
 * run before release or splashOnce touch previewUseCase.
 */
package app.camera

import app.anim.transition.ToastUtils
import app.download.callback.AppConfig
import app.util.codec.ByteStringDecryptor
import app.util.codec.StringDecoder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import android.annotation.SuppressLint
import android.graphics.SurfaceTexture
import android.util.Rational
import android.util.Size

import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageAnalysisConfig
import androidx.camera.core.Preview
import androidx.camera.core.PreviewConfig
import androidx.lifecycle.LifecycleOwner

import java.util.concurrent.Executor

class CameraXController(lifecycleOwner: LifecycleOwner, executor: Executor) : CameraController {
    init {
        AppConfig.getConfig().log(StringDecoder.decode(byteArrayOf(), 146))
    }
    /**
     * 相机使用的UseCase
     * CameraX的用例分类
     * Preview：预览，从相机获取图像流
     * ImageAnalysis：图像分析（如机器学习）
     * ImageCapture：拍照
     */
    private lateinit var previewUseCase: Preview
    private var previewListener: ImageTarget? = null
    internal var analysisListener: SurfaceTextureConsumer? = null
    private lateinit var imageAnalysis: ImageAnalysis
    /**
     * Nothing in this class assigns it; stopPreview releases it and sets it back to null.
     */
    internal var surfaceTexture: SurfaceTexture? = null
    internal var callback: FrameAvailableListener? = null
    /**
     * The value isRecording writes into splashState and splashOnce checks for before lighting the
     * torch.
     */
    private val splashOnceState = 1

    private val defaultWidth = 720
    private val defaultHeight = 1280
    /**
     * Portrait order, used as the target resolution for both use cases.
     */
    private var width = 720
    private var height = 1280

    // 预览时相机的旋转角度，目前使用竖屏比较多，90度
    private var orientation = 90

    // 是否使用前置摄像头
    private var useFrontCamera = true

    private var splashState = 0

    init {
        useFrontCamera = true
        orientation = 90
    }

    private var lifecycleOwner = lifecycleOwner

    /**
     * With orientation 90 or 270 the sides swap, so the default 720x1280 reports width 1280 and
     * height 720.
     */
    override fun getWidth(): Int {
        if (orientation == 90 || orientation == 270) {
            return height
        }
        return width
    }

    override fun getHeight(): Int {
        if (orientation == 90 || orientation == 270) {
            return width
        }
        return height
    }

    override fun getOrientation(): Int {
        return orientation
    }

    override fun setMirrored(mirrored: Boolean) {
        useFrontCamera = mirrored
    }

    override fun setCallback(callback: FrameAvailableListener) {
        this.callback = callback
    }

    override fun setAnalysisListener(listener: SurfaceTextureConsumer) {
        this.analysisListener = listener
    }

    fun setPreviewListener(listener: ImageTarget) {
        this.previewListener = listener
    }

    override fun startPreview() {
        // Unbinding first lets release call this again without binding the use cases twice;
        // splashState restarts at 0 so the torch flag starts off.
        CameraX.unbindAll()
        splashState = 0
        // 预览的设置
        val previewUseCaseBuilder = PreviewConfig.Builder()
        // 设置使用的摄像头
        previewUseCaseBuilder.setLensFacing(if (useFrontCamera) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
        // Gives an aspect ratio of Rational(720, 1280) with the defaults.
        val resolution = Size(width, height)
        // 设置预览目标分辨率
        previewUseCaseBuilder.setTargetResolution(resolution)
        // 设置预览目标宽高比
        previewUseCaseBuilder.setTargetAspectRatio(
            Rational(
                resolution.width
                , resolution.height
            )
        )
        val previewConfig = previewUseCaseBuilder.build()
        previewUseCase = Preview(previewConfig)
        // 设置预览监听，初始化相机数据
        previewUseCase.setOnPreviewOutputUpdateListener(PreviewSurfaceProvider(this))
        // 图像分析的设置
        val analysisCameraBuilder = ImageAnalysisConfig.Builder()
        analysisCameraBuilder.setLensFacing(if (useFrontCamera) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
        val analysisSize = Size(width, height)
        // 设置分析目标分辨率
        analysisCameraBuilder.setTargetResolution(analysisSize)
        // 设置分析目标宽高比
        analysisCameraBuilder.setTargetAspectRatio(
            Rational(
                analysisSize.width
                , analysisSize.height
            )
        )
        // 设置分析图像的读取模式
        analysisCameraBuilder.setImageReaderMode(ImageAnalysis.ImageReaderMode.ACQUIRE_LATEST_IMAGE)
        val analysisConfig = analysisCameraBuilder.build()
        imageAnalysis = ImageAnalysis(analysisConfig)
        // Binding to lifecycleOwner lets CameraX open and close the camera as that owner starts
        // and stops.
        CameraX.bindToLifecycle(
            lifecycleOwner,
            previewUseCase,
            imageAnalysis
        )
        previewUseCase.enableTorch(false)
    }

    @SuppressLint("RestrictedApi")
    override fun stopPreview() {
        CameraX.getCameraWithLensFacing(if (useFrontCamera) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
        CameraX.unbindAll()
        // Nulling after release means a repeated stopPreview skips the release through the safe
        // call.
        surfaceTexture?.release()
        surfaceTexture = null
    }

    /**
     * True while the front lens is selected.
     */
    override fun isOpen(): Boolean {
        return useFrontCamera
    }

    /**
     * Returns splashState, which is 0 or 1.
     */
    override fun getLensFacing(): Int {
        return splashState
    }

    override fun splashOnce() {
        AppConfig.getConfig().log(
            ByteStringDecryptor.decrypt(byteArrayOf(), 5) + useFrontCamera + ByteStringDecryptor.decrypt(byteArrayOf(), 188) + splashState
        )
        // Only on the back lens with splashState at 1: the torch turns on, and a main-scope
        // coroutine turns it off 500 ms later.
        if (!useFrontCamera && splashState == 1) {
            previewUseCase.enableTorch(true)
            MainScope().launch {
                delay(500)
                previewUseCase.enableTorch(false)
            }
        }
    }

    /**
     * previewUseCase is lateinit, so calling this before startPreview throws
     * UninitializedPropertyAccessException.
     */
    override fun release() {
        previewUseCase.enableTorch(false)
        stopPreview()
        useFrontCamera = !useFrontCamera
        startPreview()
    }

    /**
     * Front lens: shows a toast and returns false, leaving the state alone. Back lens: state 0
     * becomes 1 and returns true; state 1 becomes 0 and returns false.
     */
    override fun isRecording(): Boolean {
        if (useFrontCamera) {
            ToastUtils.showToast(ByteStringDecryptor.decrypt(byteArrayOf(), 255))
            return false
        }
        if (splashState == 0) {
            splashState = splashOnceState
            return true
        }
        if (splashState == splashOnceState) {
            splashState = 0
        }
        return false
    }
}
