/*
 * Reads and writes whole text files by path, logging each call through Log2. readText turns an
 * empty or missing path into null. A path also counts as present if CacheFiles has an existing
 * copy or, on API 29 and up, the content resolver can open it. It then reads the File's bytes with
 * a charset named through StringDecoder. writeText creates missing parent directories and the
 * file, then overwrites it with UTF-8 bytes. Failures while opening, reading or writing the stream
 * are printed and returned as null or false.
 */
package app.storage.files

import android.net.Uri
import android.os.Build
import app.util.codec.StringDecoder
import app.logging.Log2
import app.logging.info
import app.logging.debug
import app.util.codec.ByteStrings
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset

private val decryptedInit: String = StringDecoder.decryptString(byteArrayOf(), 233)

fun readText(path: String): String? {
    Log2.info(
        StringDecoder.decryptString(byteArrayOf(), 69),
        ByteStrings.ByteStringDecryptor(byteArrayOf(), 62) + path
    )
    // An empty path returns null before any File is built.
    if (path.isEmpty()) {
        Log2.debug(
            StringDecoder.decryptString(byteArrayOf(), 41),
            ByteStrings.ByteStringDecryptor(byteArrayOf(), 94)
        )
        return null
    }

    val file = File(path)
    val context = AppHolder.context
    // The fallbacks below only set this flag; the read further down still opens file itself.
    var existed = file.exists()
    // Falls back to the cached copy; when that is missing on Android 10+, asks the content resolver
    if (!existed) {
        val absPath = file.getAbsolutePath()
        val cached = CacheFiles.fileFromPath(absPath)
        if (cached != null) {
            if (cached.exists()) {
                existed = true
            } else if (Build.VERSION.SDK_INT >= 29) {
                try {
                    // The absolute path string is parsed as a Uri. An open that throws
                    // FileNotFoundException leaves existed false.
                    val uri = Uri.parse(absPath)
                    val resolver = context.contentResolver
                    val descriptor = resolver.openAssetFileDescriptor(
                        uri,
                        StringDecoder.decryptString(byteArrayOf(), 57)
                    )
                    if (descriptor != null) {
                        try {
                            // The descriptor is opened only to prove the target is reachable, so
                            // it is closed at once. A close failure is ignored because existence
                            // is already settled.
                            descriptor.close()
                        } catch (ex: IOException) {
                        }
                        existed = true
                    }
                } catch (ex: FileNotFoundException) {
                }
            }
        }
    }

    if (!existed) {
        Log2.debug(
            ByteStrings.ByteStringDecryptor(byteArrayOf(), 219),
            StringDecoder.decryptString(byteArrayOf(), 177)
        )
        return null
    }

    // The outer catch covers opening the stream, and the inner catch covers reading and decoding.
    // Once the stream is open, finally closes it on every path.
    try {
        val stream = FileInputStream(file)
        try {
            // The buffer is sized from available() and filled by a single read call.
            val bytes = ByteArray(stream.available())
            stream.read(bytes)
            return String(bytes, Charset.forName(StringDecoder.decryptString(byteArrayOf(), 188)))
        } catch (ex: Exception) {
            ex.printStackTrace()
            return null
        } finally {
            try {
                stream.close()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
        return null
    }
}

/**
 * The receiver string is the target path. An empty path returns false without touching the file
 * system.
 */
fun String.writeText(content: String): Boolean {
    Log2.info(
        StringDecoder.decryptString(byteArrayOf(), 236),
        StringDecoder.decryptString(byteArrayOf(), 201) + this
    )
    if (this.isEmpty()) {
        Log2.debug(
            StringDecoder.decryptString(byteArrayOf(), 135),
            StringDecoder.decryptString(byteArrayOf(), 89)
        )
        return false
    } else {
        val file = File(this)
        // The mkdirs result is ignored, and createNewFile sits outside the try, so an exception it
        // throws reaches the caller instead of becoming false.
        if (!file.exists()) {
            file.getParentFile()?.mkdirs()
            file.createNewFile()
        }

        try {
            // Passing false for append truncates any existing content before the write.
            val stream = FileOutputStream(file, false)
            try {
                val bytes: ByteArray = content.toByteArray(Charsets.UTF_8)
                stream.write(bytes)
                return true
            } catch (ex: Exception) {
                ex.printStackTrace()
                return false
            } finally {
                try {
                    stream.close()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            return false
        }
    }
}
