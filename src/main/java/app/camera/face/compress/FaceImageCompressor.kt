/*
 * Compresses one image from sourcePath into an app-owned directory, then rotates and may mirror
 * the compressed copy before publishing it. compress() builds an ImageCompressor with a single
 * task, chooses and creates the output directory, and sets quality and a callback before starting.
 * The callback reports through FaceTypeStore.listeners: null at start and on error, and a
 * ProgressState.Success holding a CameraFaceResult on success. That result bundles the file path,
 * the transformed bitmap, its Base64 form and FaceTypeStore.faceType.
 */
package app.camera.face.compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import app.base.di.baseAppComponent
import app.common.base.core.ui.state.ProgressState
import app.camera.model.CameraFaceResult
import app.download.callback.AppConfig
import app.download.callback.ImageUtils
import app.util.codec.StringCipher
import app.util.text.StringBuildHelper
import app.util.codec.TextDecoder
import image.compress.engine.CompressCallback
import image.compress.engine.CompressTask
import image.compress.engine.builder.ImageCompressor
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * rotation is in degrees and is applied negated; a flipFlag of exactly 0 adds a horizontal mirror.
 */
class FaceImageCompressor(
    private val appContext: Context,
    private val sourcePath: String,
    private val rotation: Int,
    private val flipFlag: Int
) {

    fun compress() {
        val compressor = ImageCompressor(appContext).apply {
            tasks.add(CompressTask(this, sourcePath))
        }
        // The external files directory is used when the storage state matches the decoded value or
        // external storage is not removable; otherwise the path is built under internal filesDir.
        val outputDir = if (TextDecoder.decode(byteArrayOf(), 238) == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
            baseAppComponent.application.getExternalFilesDir("")?.absolutePath + TextDecoder.decode(byteArrayOf(), 15)
        } else {
            StringBuildHelper.appendDecoded(
                byteArrayOf(),
                219,
                StringBuilder().append(baseAppComponent.application.filesDir.absolutePath)
            )
        }.also {
            // The directory is created here so that it already exists when the compressor writes
            // into it.
            File(it).apply { if (!exists()) mkdirs() }
        }
        compressor.apply {
            this.outputDir = outputDir
            quality = 100
            callback = object : CompressCallback {
                override fun onStart() {
                    GlobalScope.launch(Dispatchers.Main) {
                        FaceTypeStore.listeners.postValue(null)
                        AppConfig.getConfig().log(TextDecoder.decode(byteArrayOf(), 211))
                    }
                }

                // Decoding and transforming the bitmap run on whatever thread calls this callback;
                // only the post is moved to Main.
                override fun onSuccess(file: File?) {
                    AppConfig.getConfig().log(
                        StringCipher.decode(byteArrayOf(), 43) + file?.path +
                            TextDecoder.decode(byteArrayOf(), 158) + file?.length()
                    )
                    val mat = file?.let {
                        if (it.exists()) {
                            // Undo the capture rotation and mirror the image horizontally when flipFlag is 0
                            val matrix = Matrix()
                            // postRotate comes before postScale, so the mirror is applied to the
                            // rotated image; for example, rotation 90 turns the image by -90
                            // degrees and then flips it.
                            matrix.postRotate(-rotation.toFloat())
                            if (flipFlag == 0) {
                                matrix.postScale(-1f, 1f)
                            }
                            val source: Bitmap = BitmapFactory.decodeFile(it.path)
                            Bitmap.createBitmap(
                                source,
                                0,
                                0,
                                source.width,
                                source.height,
                                matrix,
                                true
                            )
                        } else {
                            null
                        }
                    }
                    // When the file is null or missing, mat is null, yet a Success state is still
                    // posted.
                    val data = CameraFaceResult(file?.path, mat, ImageUtils.encodeToBase64(mat), FaceTypeStore.faceType)
                    GlobalScope.launch(Dispatchers.Main) {
                        FaceTypeStore.listeners.postValue(ProgressState.Success(data))
                    }
                }

                override fun onError(e: Throwable?) {
                    GlobalScope.launch(Dispatchers.Main) {
                        FaceTypeStore.listeners.postValue(null)
                        AppConfig.getConfig().log(StringCipher.decode(byteArrayOf(), 51) + e?.message)
                    }
                }
            }
            // This call comes last so that outputDir, quality and callback are all set before work
            // starts.
            compress()
        }
    }

}
