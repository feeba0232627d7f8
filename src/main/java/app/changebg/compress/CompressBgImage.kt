/*
 * Compresses one image file at quality 100 into an app-specific folder, then rotates, optionally
 * mirrors and shrinks the result so neither side exceeds 2000 px. The compressor gets its task,
 * output folder, quality and callback before launch is called, so every setting is in place when
 * compression starts. Results reach the view model's segmentResult: null on start and on error,
 * and a Success holding a CameraFaceResult with the path, bitmap and Base64 text on success.
 */
package app.changebg.compress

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
import app.util.codec.DecodingAppender
import app.util.codec.ByteDecoder
import com.mc.cpyr.lib_camera.FaceType
import image.compress.engine.CompressCallback
import image.compress.engine.CompressTask
import image.compress.engine.builder.ImageCompressor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.util.codec.StringCodec
import java.io.File

class CompressBgImage(
    private val viewModel: ChangeBgEditViewModel,
    private val context: Context,
    private val path: String,
    private val rotation: Int,
    private val mirrored: Int,
) {
    /**
     * Builds and starts one compression run; results arrive only through the callback, so run
     * itself returns nothing.
     */
    fun run() {
        val compressor = ImageCompressor(context)
        compressor.tasks.add(CompressTask(compressor, path))
        // The internal filesDir path plus a decoded suffix is used when the storage state differs
        // from a decoded constant and external storage is removable; otherwise a decoded suffix
        // follows the app's external files folder.
        var outputPath =
            if (StringCodec.decode(byteArrayOf(), 25) != Environment.getExternalStorageState() &&
                Environment.isExternalStorageRemovable()
            ) {
                DecodingAppender.append(
                    byteArrayOf(),
                    71,
                    StringBuilder()
                        .append(baseAppComponent.application.filesDir.absolutePath)
                )
            } else {
                baseAppComponent.application.getExternalFilesDir("")
                    ?.absolutePath + ByteDecoder.decode(byteArrayOf(), 29)
            }
        val file = File(outputPath)
        // Creates the folder and any missing parents before the compressor writes into it.
        if (!file.exists()) {
            file.mkdirs()
        }
        compressor.outputPath = outputPath
        compressor.quality = 100
        compressor.callback = object : CompressCallback {
            override fun onSuccess(outputFile: File?) {
                AppConfig.getConfig()
                    .log(ByteDecoder.decode(byteArrayOf(), 182) + outputFile?.path + StringCodec.decode(byteArrayOf(), 106) + outputFile?.length())
                // The bitmap stays null when there is no output file, and that null then flows
                // into the Base64 call and the result.
                val bitmap = if (null != outputFile && outputFile.exists()) {
                    // Undo the capture rotation; the image is mirrored when the flag is 0
                    val matrix = Matrix()
                    matrix.postRotate(-rotation.toFloat())
                    if (mirrored == 0) {
                        matrix.postScale(-1.0f, 1.0f)
                    }
                    val baseBitmap = BitmapFactory.decodeFile(outputFile.path)
                    val resultQuality = 0.8f
                    var pictureWidth = baseBitmap.width
                    var pictureHeight = baseBitmap.height
                    // Shrink in 20% steps until both sides are at most 2000 px
                    while (pictureHeight > 2000 || pictureWidth > 2000) {
                        pictureWidth = (pictureWidth * resultQuality).toInt()
                        pictureHeight = (pictureHeight * resultQuality).toInt()
                    }
                    // preScale puts the scaling ahead of the rotation and mirror already posted,
                    // so the unrotated pixels are resized first; in the example the factors are
                    // 1638/4000 and 1228/3000.
                    matrix.preScale(
                        pictureWidth.toFloat() / baseBitmap.width,
                        pictureHeight.toFloat() / baseBitmap.height
                    )
                    // Filtering is on, so the transformed pixels are smoothed.
                    Bitmap.createBitmap(baseBitmap, 0, 0, baseBitmap.width, baseBitmap.height, matrix, true)
                } else null
                AppConfig.getConfig()
                    .log(ByteDecoder.decode(byteArrayOf(), 53) + bitmap?.width + ByteDecoder.decode(byteArrayOf(), 151) + bitmap?.height)
                val base64 = ImageUtils.encodeToBase64(bitmap)
                val cameraFaceResult = CameraFaceResult(
                    outputFile?.path,
                    bitmap,
                    base64,
                    FaceType.BACK_CHILDHOOD
                )
                // Each callback hands its update to the main dispatcher before touching the view
                // model.
                GlobalScope.launch(Dispatchers.Main) {
                    viewModel.segmentResult.postValue(
                        ProgressState.Success(cameraFaceResult)
                    )
                }
            }

            // Clears any earlier result so observers see that a new run has begun.
            override fun onStart() {
                GlobalScope.launch(Dispatchers.Main) {
                    viewModel.segmentResult.postValue(null)
                    AppConfig.getConfig()
                        .log(StringCodec.decode(byteArrayOf(), 247))
                }
            }

            // On failure the result is reset to null and the error message is logged; no Success
            // is posted.
            override fun onError(error: Throwable?) {
                GlobalScope.launch(Dispatchers.Main) {
                    viewModel.segmentResult.postValue(null)
                    AppConfig.getConfig()
                        .log(StringCodec.decode(byteArrayOf(), 240) + error?.message)
                }
            }
        }
        // Must stay last so the callback and output path are set before compression begins.
        compressor.launch()
    }
}
