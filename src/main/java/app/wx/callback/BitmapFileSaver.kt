package app.wx.callback

import android.graphics.Bitmap
import ooO0oo0.oOooo0Oo.oOooo0Oo.ooO000O.ooO0oo0_2
import ooO0oo0.oOooo0Oo.oOooo0Oo.ooO000O.ooooOoo0_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Writes the bitmap to [filePath] as PNG, replacing an existing file, and emits the path.
 * The bitmap is recycled only after a successful write.
 */
class BitmapFileSaver(private val filePath: String, private val bitmap: Bitmap) : ooO0oo0_2<String> {
    @Throws(IOException::class)
    override fun oOooo0Oo(emitter: ooooOoo0_2<String>) {
        val fileHandle = File(filePath)
        if (fileHandle.exists()) fileHandle.delete()

        val outputStream = FileOutputStream(fileHandle)
        val compressSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream)

        if (compressSuccess) {
            outputStream.flush()
            outputStream.close()
            bitmap.recycle()
        }

        emitter.ooO000O(filePath)
    }
}
