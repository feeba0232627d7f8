/*
 * Converts a Bitmap either into Base64 text of its JPEG bytes or into a JPEG image saved to shared
 * storage. encodeToBase64 works entirely in memory, while saveToGallery forwards to
 * saveToGallery2, which builds a timestamped file name and a target directory and then writes on
 * the IO dispatcher. Below Android Q it writes a file directly and sends a broadcast carrying the
 * file URI; from Q on it inserts a MediaStore row and streams the JPEG into the returned URI.
 */
package app.download.callback

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import app.util.codec.TextDecoder
import app.util.codec.StringCipher
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImageUtils {

    private val TAG = app.util.codec.StringDecoder.decryptString(byteArrayOf(), 240)

    /**
     * 将Bitmap编码为Base64字符串
     * @param bitmap 要转换的Bitmap
     * @return Base64字符串
     */
    fun encodeToBase64(bitmap: Bitmap?): String {
        val baos = ByteArrayOutputStream()

        // use closes the stream after encoding; with a null bitmap nothing is compressed, so the
        // Base64 of an empty byte array is returned.
        return baos.use { outputStream ->
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)

            outputStream.flush()
            // The DEFAULT flag inserts line breaks into long output, so callers that need a single
            // line must strip them.
            Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
        }
    }
    /**
     * 将Bitmap保存到相册
     * @param context 上下文
     * @param bitmap 要保存的Bitmap
     * @return true表示保存成功，false表示保存失败
     */
    suspend fun saveToGallery(context: Context, bitmap: Bitmap): Boolean = saveToGallery2(context, bitmap)

    /**
     * Returns true once the JPEG has been written and false only when the MediaStore insert yields
     * no URI; I/O errors are not caught and propagate as exceptions.
     */
    suspend fun saveToGallery2(context: Context, bitmap: Bitmap): Boolean {
        // 生成文件名和获取保存目录路径逻辑
        val fileName = StringCipher.decode(byteArrayOf(), 237) + System.currentTimeMillis() + StringCipher.decode(byteArrayOf(), 173)


        // On Q and later the path sits under Pictures; below Q it sits under DCIM, with the
        // subfolder chosen by which existing subdirectory is found first, checked in order.
        val relativePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Environment.DIRECTORY_PICTURES + File.separator + StringCipher.decode(byteArrayOf(), 154)
        }else{
            val extDir = Environment.getExternalStorageDirectory()
            val rawDir = File(extDir.absolutePath, Environment.DIRECTORY_DCIM)
            // DCIM下已存在特定子目录时使用该子目录
            Environment.DIRECTORY_DCIM + File.separator + when {
                rawDir.exists() && File(rawDir, StringCipher.decode(byteArrayOf(), 224)).exists() -> StringCipher.decode(byteArrayOf(), 239)
                rawDir.exists() && File(rawDir, StringCipher.decode(byteArrayOf(), 223)).exists() -> app.util.codec.StringDecoder.decryptString(byteArrayOf(), 15)
                else -> Environment.DIRECTORY_DCIM
            }
        }

        // mkdirs runs before the version check, so the direct-write branch finds the directory
        // already present.
        val targetDir = File(
            Environment.getExternalStorageDirectory().absolutePath,
            relativePath
        ).apply { if (!exists()) mkdirs() }

        // also logs the full target path without changing the value.
        val targetFile = File(targetDir, fileName).also {
            AppConfig.getInstance().log(StringCipher.decode(byteArrayOf(), 177) + it)
        }

        // 保存文件到相册的协程逻辑
        return withContext(Dispatchers.IO) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                AppConfig.getInstance().log(
                    app.util.codec.StringDecoder.decryptString(byteArrayOf(), 218) + targetFile
                )
                val output = FileOutputStream(targetFile)
                // use closes the stream even if compress throws; quality 100 is the maximum JPEG
                // quality.
                output.use { fos ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                }
                // The broadcast is sent only after the stream is closed, so the announced file is
                // complete.
                context.sendBroadcast(
                    Intent(app.util.codec.StringDecoder.decryptString(byteArrayOf(), 8), Uri.fromFile(targetFile))
                )
                return@withContext true
            } else {
                // Five columns are filled with keys and values resolved at runtime, one of them
                // the generated file name.
                val contentValues = ContentValues().apply {
                    put(StringCipher.decode(byteArrayOf(), 199), StringCipher.decode(byteArrayOf(), 186))
                    put(app.util.codec.StringDecoder.decryptString(byteArrayOf(), 64), fileName)
                    put(app.util.codec.StringDecoder.decryptString(byteArrayOf(), 170), app.util.codec.StringDecoder.decryptString(byteArrayOf(), 61))
                    put(StringCipher.decode(byteArrayOf(), 33), app.util.codec.StringDecoder.decryptString(byteArrayOf(), 249))
                    put(app.util.codec.StringDecoder.decryptString(byteArrayOf(), 227), app.util.codec.StringDecoder.decryptString(byteArrayOf(), 67))
                }

                val resolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                // A null URI means the insert failed, so nothing is written and false is returned.
                if (uri == null) {
                    return@withContext false
                }
                // The !! turns a null stream into an exception instead of returning false.
                resolver.openOutputStream(uri)!!.use { output ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
                }
                return@withContext true
            }
        }
    }

}
