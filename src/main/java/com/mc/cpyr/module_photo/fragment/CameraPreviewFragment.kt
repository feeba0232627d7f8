/*
 * Runs the camera preview screen. A CameraX controller sends surfaces and frames to a separate
 * RenderThread, which draws into a TextureView and, on request, returns a captured bitmap. Each
 * onResume builds a new RenderThread and controller, and onPause and onStop quit that thread's
 * looper, so a render thread only runs between a resume and the next pause. The fragment reaches
 * the render thread only through its handler, with message codes 1, 3 and 4 and a pending-task
 * list guarded by the handler's monitor. Captured bitmaps are saved as JPEG in a cache directory,
 * and the saved path is passed to the next route.
 */
package com.mc.cpyr.module_photo.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.os.Environment
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import app.feature.face.photo.R
import app.preview.view.CameraPreviewView
import app.camera.CameraController
import app.camera.CameraXController
import app.camera.FrameAvailableListener
import app.camera.ImageTarget
import app.camera.SurfaceTextureConsumer
import app.camera.BitmapCallback
import app.camera.ViewState
import render.gl.surface.RenderThread
import app.feature.face.photo.camera.render.SurfaceUpdateTask
import app.photo.ui.binding.CameraMeasureBinding
import app.photo.fragment.CameraPermissionCallback
import app.photo.fragment.ResultToastAction
import app.camera.face.compress.FaceTypeStore
import app.logging.Log2 as LogHelper
import app.download.callback.PermissionRequester
import app.lifecycle.support.EventDispatcher
import app.permission.ui.setDebouncedClickAction
import app.base.ui.BaseBindingFragment
import app.util.text.StringBuildHelper
import app.util.codec.StringDecoder
import app.util.codec.TextDecoder

/**
 * 相机预览界面
 */
@Route(path = "/photo/camera")
class CameraPreviewFragment : BaseBindingFragment(), ImageTarget,
    SurfaceTextureConsumer, FrameAvailableListener, BitmapCallback {
    /**
     * Assigned in onResume. The click handlers and updateSwitchIcon read it, so they throw
     * UninitializedPropertyAccessException if they run before the first onResume.
     */
    lateinit var cameraHelper: CameraController
    /**
     * Replaced with a new instance on every onResume. The surface listener, the frame callback and
     * the capture button all post to whichever instance is current.
     */
    lateinit var workerThread: RenderThread
    /**
     * Set to the shared ViewState.INSTANCE in onResume. The seek bar writes its position, and this
     * fragment is its listener only between resume and pause.
     */
    lateinit var previewModel: ViewState
    lateinit var previewHelper: CameraPreviewView
    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        return CameraMeasureBinding.inflate(
            inflater,
            container,
            false
        )
    }

    /**
     * Turns TextureView surface events into render-thread messages. workerThread is read on each
     * event, so messages go to the thread from the latest onResume.
     */
    val surfaceListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            val handler = workerThread.getHandler()
            // Message code 1 carries the new SurfaceTexture as its obj, and the view size is
            // reported right after it.
            handler.sendMessage(handler.obtainMessage(1, surface))
            workerThread.updateSize(width, height)
        }

        override fun onSurfaceTextureSizeChanged(
            surface: SurfaceTexture, width: Int, height: Int
        ) {
            workerThread.updateSize(width, height)
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            val handler = workerThread.getHandler()
            // Code 3 tells the render thread the output surface is gone. Returning true lets the
            // TextureView release the SurfaceTexture itself.
            handler.sendMessage(handler.obtainMessage(3))
            LogHelper.getInstance().log(
                StringDecoder.decode(byteArrayOf(), 120)
            )
            return true
        }


        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        }
    }

    override fun onSurfaceTextureReady(surface: SurfaceTexture) {
        // 将纹理更新任务加入渲染线程队列并唤醒等待的线程
        val task = SurfaceUpdateTask(workerThread, surface)
        val handler = workerThread.getHandler()
        // notifyAll must be called while holding the handler's monitor or it throws
        // IllegalMonitorStateException. Adding the task under the same lock means a thread waiting
        // on that monitor sees the task when it wakes.
        synchronized(handler) {
            handler.pendingTasks.add(task)
            (handler as java.lang.Object).notifyAll()
        }
    }

    /**
     * Created when the fragment is constructed, so MMKV must already be initialized by then, or
     * defaultMMKV throws.
     */
    val settingsStore: MMKV = MMKV.defaultMMKV()
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        LogHelper.getInstance().log(
            TextDecoder.decode(byteArrayOf(), 240)
        )
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        LogHelper.getInstance().log(
            TextDecoder.decode(byteArrayOf(), 182)
        )
        // The surface reference is dropped and camera frames stop before the looper quits.
        workerThread.surfaceTextureRef?.clear()
        cameraHelper.stopPreview()
        // Stops ViewState from calling back into a paused fragment; onResume registers it again.
        previewModel.listener = null
        // 每次恢复都会新建渲染线程，暂停时结束当前这一个
        synchronized(workerThread) {
            // quitSafely lets messages that are already due run, then stops the looper, and later
            // messages are never handled.
            workerThread.getRenderLooper()?.quitSafely()
        }
    }

    override fun onResume() {
        super.onResume()
        EventDispatcher.onEvent(
            StringDecoder.decode(byteArrayOf(), 108)
        )
        LogHelper.getInstance().log(
            TextDecoder.decode(byteArrayOf(), 6)
        )
        FaceTypeStore.instance.loadFaceConfig(
            TextDecoder.decode(byteArrayOf(), 151)
        )
        previewModel = ViewState.INSTANCE
        workerThread = RenderThread(requireContext())
        // 渲染线程只启动一次
        synchronized(workerThread) {
            // started is checked and set inside the lock, so two callers cannot both call start on
            // one Thread, which would throw IllegalThreadStateException.
            if (!workerThread.started) {
                workerThread.start()
                workerThread.started = true
            }
        }

        val executor = ContextCompat.getMainExecutor(requireContext())
        // The controller gets the main-thread executor. This fragment is then registered as
        // preview, bitmap and analysis listener, with mirroring on.
        val controller = CameraXController(this, executor)
        cameraHelper = controller
        controller.setPreviewListener(this@CameraPreviewFragment)
        with(cameraHelper) {
            setCallback(this@CameraPreviewFragment)
            setAnalysisListener(this@CameraPreviewFragment)
            setMirrored(true)
        }

        // The controller is fully set up before this request, so whatever CameraPermissionCallback
        // does with this fragment sees an initialized cameraHelper.
        PermissionRequester.requestPermissions(
            this@CameraPreviewFragment,
            arrayOf<String>(),
            callback = CameraPermissionCallback(this@CameraPreviewFragment)
        )

        // Reads cameraHelper, so it must stay after the assignment above.
        updateSwitchIcon()

        (getBinding() as CameraMeasureBinding).rotateButton.setEnabled(true)
        // Registered last, once this resume's workerThread and cameraHelper exist.
        previewModel.listener = this

    }

    override fun onStop() {
        super.onStop()
        LogHelper.getInstance().log(
            StringDecoder.decode(byteArrayOf(), 112)
        )
        // Repeats the quit under the same lock as the start block in onResume, so the two cannot
        // interleave.
        synchronized(workerThread) {
            workerThread.getRenderLooper()?.quitSafely()
        }

    }

    override fun setUpViews() {
        // Because of this call, the usage counters below go up each time the views are set up.
        updateModeLabel()
    }

    @SuppressLint("RestrictedApi")
    override fun updateModeLabel() {
        // Reads an int with default 1 and writes it plus one. With nothing stored, 2 is written.
        // The read key and the write key are decoded separately.
        val modeCount = settingsStore.decodeInt(
            StringDecoder.decode(byteArrayOf(), 55), 1
        ) + 1
        settingsStore.encode(
            StringDecoder.decode(byteArrayOf(), 7), modeCount
        )

        val typeStore = FaceTypeStore.instance
        // Branches on the ordinal of the current face type. Each of the four cases bumps its own
        // counter the same way, and any other ordinal bumps none.
        when (typeStore.type.ordinal) {
            0 -> {
                val fullCount =
                    settingsStore.decodeInt(
                        TextDecoder.decode(byteArrayOf(), 197), 1
                    ) + 1
                settingsStore.encode(
                    StringDecoder.decode(byteArrayOf(), 230), fullCount
                )
            }

            1 -> {
                val eyeCount =
                    settingsStore.decodeInt(
                        StringDecoder.decode(byteArrayOf(), 16), 1
                    ) + 1
                settingsStore.encode(
                    StringDecoder.decode(byteArrayOf(), 198), eyeCount
                )
            }

            2 -> {
                val frzCount =
                    settingsStore.decodeInt(
                        StringDecoder.decode(byteArrayOf(), 245), 1
                    ) + 1
                settingsStore.encode(
                    StringDecoder.decode(byteArrayOf(), 81), frzCount
                )
            }

            3 -> {
                val glCount =
                    settingsStore.decodeInt(
                        StringDecoder.decode(byteArrayOf(), 65), 1
                    ) + 1
                settingsStore.encode(
                    TextDecoder.decode(byteArrayOf(), 190), glCount
                )
            }
        }

        (getBinding() as CameraMeasureBinding).titleText.setText(typeStore.type.value)

        (getBinding() as CameraMeasureBinding).backButton.setDebouncedClickAction {
            EventDispatcher.onEvent(
                StringDecoder.decode(byteArrayOf(), 137)
            )
            FaceTypeStore.instance.loadFaceConfig(
                StringDecoder.decode(byteArrayOf(), 149)
            )
            // activity is null once the fragment is detached, and then nothing is finished.
            activity?.finish()
        }
        (getBinding() as CameraMeasureBinding).doneButton.setDebouncedClickAction {
            EventDispatcher.onEvent(
                StringDecoder.decode(byteArrayOf(), 167)
            )
            // The icon is refreshed after release, so it reflects getLensFacing as the controller
            // reports it after release.
            cameraHelper.release()
            val switched = cameraHelper.isOpen()
            LogHelper.getInstance().log(
                TextDecoder.decode(byteArrayOf(), 244) + switched
            )

            updateSwitchIcon()
        }
        (getBinding() as CameraMeasureBinding).flashButton.setDebouncedClickAction {
            EventDispatcher.onEvent(
                TextDecoder.decode(byteArrayOf(), 203)
            )
            (getBinding() as CameraMeasureBinding).rotateButton.setEnabled(true)
            cameraHelper.isRecording()
        }
        (getBinding() as CameraMeasureBinding).albumButton.setDebouncedClickAction {
            EventDispatcher.onEvent(
                StringDecoder.decode(byteArrayOf(), 169)
            )
            PermissionRequester.requestPermissions(
                this@CameraPreviewFragment,
                arrayOf<String>(),
                callback = ResultToastAction
            )

        }
        (getBinding() as CameraMeasureBinding).rotateButton.setDebouncedClickAction {
            // Disables the button so repeated taps cannot queue more captures. It is enabled again
            // only by onResume or the flash button.
            EventDispatcher.onEvent(
                StringDecoder.decode(byteArrayOf(), 73)
            )
            (getBinding() as CameraMeasureBinding).rotateButton.setEnabled(false)
            LogHelper.getInstance().log(
                TextDecoder.decode(byteArrayOf(), 236) + cameraHelper.getWidth()
            )

            cameraHelper.splashOnce()

            with(workerThread) {
                // The request flag is written under captureLock. Message 4 then wakes the render
                // handler, the same code onFrameAvailable sends for every frame.
                synchronized(captureLock) {
                    captureState.requested = true
                }
                getHandler().sendEmptyMessage(4)
            }
        }
        (getBinding() as CameraMeasureBinding).closeButton.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                EventDispatcher.onEvent(
                    TextDecoder.decode(byteArrayOf(), 50)
                )
                // INVISIBLE keeps the seek bar's layout space, so toggling it does not shift the
                // other views.
                if ((getBinding() as CameraMeasureBinding).seekBar.getVisibility() == View.VISIBLE) {
                    (getBinding() as CameraMeasureBinding).seekBar.setVisibility(View.INVISIBLE)
                } else {
                    (getBinding() as CameraMeasureBinding).seekBar.setVisibility(View.VISIBLE)
                }
            }
        })
        (getBinding() as CameraMeasureBinding).seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Float division keeps the fraction: progress 50 gives 0.5f, written to both X and
                // Y.
                var param = progress / 100.0f
                previewModel.position.X = param
                previewModel.position.Y = param
            }
        })
    }

    fun updateSwitchIcon() {
        // Lens facing 1 selects the open icon, and any other value selects the close icon.
        if (cameraHelper.getLensFacing() == 1) {
            (getBinding() as CameraMeasureBinding).doneButton.setBackgroundResource(R.drawable.photo_icon_sg_open)
        } else {
            (getBinding() as CameraMeasureBinding).doneButton.setBackgroundResource(R.drawable.photo_icon_sg_close)
        }
    }

    override fun onFrameAvailable(surface: SurfaceTexture) {
        // Code 4 for each new camera frame asks the render thread to handle the frame, the same
        // code the capture button sends.
        workerThread.getHandler().sendEmptyMessage(4)
    }

    override fun onCameraIdle() {
    }

    override fun onBitmapReady(bitmap: Bitmap) {
        val context = requireContext()
        // The file goes under the external cache when the external storage state matches the
        // decoded value, and under the internal cache otherwise.
        val builder = StringBuildHelper.newBuilderOf(
            if (StringDecoder.decode(byteArrayOf(), 224) == Environment.getExternalStorageState())
                context.externalCacheDir!!.absolutePath
            else context.cacheDir.absolutePath
        )
        val separator = File.separator
        builder.append(separator)
        StringBuildHelper.appendDecodedStringPair(byteArrayOf(), 214, builder, separator)
        // The millisecond timestamp in the name stops a capture from overwriting the last one
        // unless both happen in the same millisecond.
        val timedBuilder = builder.append(StringDecoder.decode(byteArrayOf(), 4))
            .append(System.currentTimeMillis())
        var path = StringBuildHelper.appendDecodedText(byteArrayOf(), 227, timedBuilder)
        var file = File(path)
        if (!file.getParentFile().exists()) {
            // mkdirs creates every missing directory in the parent chain, not just the last one.
            file.getParentFile().mkdirs()
        }
        LogHelper.getInstance().log(
            StringDecoder.decode(byteArrayOf(), 65) + path
        )
        var os: BufferedOutputStream? = null
        try {
            os = BufferedOutputStream(FileOutputStream(path))
            // Quality 100 is JPEG's maximum. recycle frees the pixel memory, so the bitmap must
            // not be touched after this.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
            bitmap.recycle()
        } catch (e: FileNotFoundException) {
            // Only FileNotFoundException is caught here.
            e.printStackTrace()
        } finally {
            try {
                // Closing flushes the buffered bytes to the file. An IOException from close is
                // ignored.
                os?.close()
            } catch (e: IOException) {

            }
        }
        // Runs after the try block whether or not the file was written, passing the path as a
        // string extra to the next route.
        ARouter.getInstance().build(
            TextDecoder.decode(byteArrayOf(), 171)
        ).withString(
            StringDecoder.decode(byteArrayOf(), 38), path
        ).navigation()
    }

}
