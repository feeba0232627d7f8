/*
 * Sends each line from HttpLoggingInterceptor to DirectoryNames.info under a tag that
 * ByteStringDecryptor returns.
 */
package app.network.api2

import app.logging.info
import app.storage.files.DirectoryNames
import okhttp3.logging.HttpLoggingInterceptor
import app.util.codec.ByteStringDecryptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        DirectoryNames.info(ByteStringDecryptor.decrypt(byteArrayOf(), 171), message)
    }
}
