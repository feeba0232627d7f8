package app.wx.callback

import android.graphics.Bitmap
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.ObservableEmitter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Writes the bitmap to [filePath] as PNG, replacing an existing file, and emits the path.
 * The bitmap is recycled only after a successful write.
 */
class BitmapFileSaver(private val filePath: String, private val bitmap: Bitmap) : ObservableOnSubscribe<String> {
    @Throws(IOException::class)
    override fun subscribe(emitter: ObservableEmitter<String>) {
        val fileHandle = File(filePath)
        if (fileHandle.exists()) fileHandle.delete()

        val outputStream = FileOutputStream(fileHandle)
        val compressSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream)

        if (compressSuccess) {
            outputStream.flush()
            outputStream.close()
            bitmap.recycle()
        }

        emitter.onNext(filePath)
    }
}
