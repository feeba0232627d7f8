/*
 * Builds the absolute path of a fixed subfolder under the app's external Pictures directory.
 */
package app.camera.face.compress

import android.os.Environment
import app.base.di.AppComponentHolder as ComponentHolder
import app.util.codec.StringDecoder
import java.io.File
import app.util.codec.TextCipher

object PictureDirectory {
    init {
        // Decoded when the object is loaded; the results are not used
        StringDecoder.decode(byteArrayOf(), 55)
        StringDecoder.decode(byteArrayOf(), 76)

        TextCipher.decode(byteArrayOf(), 77)
        TextCipher.decode(byteArrayOf(), 79)

    }
    fun getPictureDir(): String {
        // getExternalFilesDir returns null when external storage is unavailable, and File then
        // treats the child name as a path on its own.
        val pictureDir = ComponentHolder.baseAppComponent.application().getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath
        return File(pictureDir, StringDecoder.decode(byteArrayOf(), 114)).absolutePath
    }
}
