package app.di.providers

import android.util.Log
import app.common.text.codec.strings.StringDecoder
import okhttp3.logging.HttpLoggingInterceptor
import strings.codec.ByteStringDecoder

class LogcatHttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        if (Log.isLoggable(StringDecoder.decode(byteArrayOf(), 56), 3)) {
            Log.d(ByteStringDecoder.decode(byteArrayOf(), 236), message)
        }
    }
}
