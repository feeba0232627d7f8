package app.di.providers

import android.util.Log
import app.util.codec.StringDecoder
import okhttp3.logging.HttpLoggingInterceptor
import app.util.codec.ByteStringDecoder

class LogcatHttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        if (Log.isLoggable(StringDecoder.decode(byteArrayOf(), 56), 3)) {
            Log.d(ByteStringDecoder.decode(byteArrayOf(), 236), message)
        }
    }
}
