/*
 * Builds shareable file URIs and extracts path suffixes.
 */
package app.ui.common

import android.net.Uri
import android.os.Build
import app.base.di.AppComponentHolder
import app.util.codec.StringDecoder
import androidx.core.content.FileProvider
import java.io.File

object UriUtils {
    fun getFileUri(file: File): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                AppComponentHolder.baseAppComponent.getApplication(),
                StringDecoder.decryptString(byteArrayOf(), 113),
                file
            )
        } else {
            Uri.fromFile(file)
        }
    }

    fun getExtension(path: String): String {
        val index = path.indexOf(StringDecoder.decryptString(byteArrayOf(), 108))
        // Keeps the separator and everything after its first occurrence; a missing separator
        // yields an empty string.
        return if (index >= 0) path.substring(index) else ""
    }

}
