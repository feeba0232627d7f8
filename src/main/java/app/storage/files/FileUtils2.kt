/*
 * Static file helpers that copy a readable file in 1 KB chunks, take the last segment of a path,
 * and locate the public DCIM directory.
 */
package app.storage.files

import android.os.Environment
import android.util.Log
import app.util.codec.ByteStringDecoder
import app.util.codec.StringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.math.max

/** File helpers, called as FileUtils2.x(...). */
object FileUtils2 {

@JvmStatic
fun copyFile(str: String, str2: String): Boolean {
    try {
        val file = File(str)
        // Returns false before opening any stream when the source is missing, is not a regular
        // file or cannot be read.
        if (!file.exists() || !file.isFile || !file.canRead()) {
            return false
        }
        val fileInputStream = FileInputStream(str)
        val fileOutputStream = FileOutputStream(str2)
        val b = ByteArray(1024)
        while (true) {
            val read = fileInputStream.read(b)
            // Each read writes exactly the bytes it returned; -1 marks end of file, after which
            // both streams are closed and true is returned.
            if (-1 != read) {
                fileOutputStream.write(b, 0, read)
            } else {
                fileInputStream.close()
                fileOutputStream.flush()
                fileOutputStream.close()
                return true
            }
        }
    } catch (e: Exception) {
        // Any exception, such as failing to open the destination, is logged and turned into false.
        val b = byteArrayOf()
        Log.d(
            ByteStringDecoder.decryptString(b, 0x8e),
            StringDecoder.decode(b, 0x40) + e.message
        )
        return false
    }
}

@JvmStatic
fun getFileName(str: String): String {
    // 47 and 92 are '/' and '\\', and the later one wins, so "a/b\\c.txt" gives "c.txt"; with
    // neither present, -1 + 1 is 0 and the whole string is returned.
    return str.substring(max(str.lastIndexOf(47.toChar()), str.lastIndexOf(92.toChar())) + 1)
}

@JvmStatic
fun getDcimPath(): String {
    return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath()
}
}
