package app.network.api2

import app.logging.Log2
import app.storage.files.DirectoryNames
import okhttp3.logging.HttpLoggingInterceptor
import app.util.codec.ByteStringDecryptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log2.info(DirectoryNames.NETWORK, ByteStringDecryptor.decrypt(byteArrayOf(), 171), message)
    }
}
