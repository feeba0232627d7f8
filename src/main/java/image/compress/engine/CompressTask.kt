/*
 * Turns one image into a JPEG: decodes the file at the path, writes it at the compressor's quality
 * into its output folder or the app cache folder, and returns the new file, while ImageCompressor
 * runs it on its worker thread.
 */
package image.compress.engine

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import image.compress.engine.builder.ImageCompressor
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** One picture for [compressor]: re-encodes the file at [path] as JPEG into the compressor's output folder. */
class CompressTask(private val compressor: ImageCompressor, val path: String) {

    fun compress(): File {
        val source = File(path)
        if (!source.exists()) throw IOException("missing source: $path")
        val bitmap: Bitmap = BitmapFactory.decodeFile(path) ?: throw IOException("cannot decode: $path")
        val dir = File(compressor.outputDir ?: compressor.context.cacheDir.absolutePath)
        if (!dir.exists()) dir.mkdirs()
        // A time prefix keeps repeated runs apart: a.png at time 5 gives 5_a.jpg.
        val target = File(dir, "${System.currentTimeMillis()}_${source.nameWithoutExtension}.jpg")
        FileOutputStream(target).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, compressor.quality.coerceIn(0, 100), out)
        }
        bitmap.recycle()
        return target
    }
}
