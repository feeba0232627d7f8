package app.logging

import android.util.Log
import app.api.manager.ValueHolder

class LoggerImpl : ValueHolder<Logger>() , Logger {
    companion object {
        // Instance created once on first access, on any thread
        private val lazyInstance: Lazy<LoggerImpl> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoggerImpl() }

        init {
            app.util.codec.ByteStringCodec.decode(byteArrayOf(), 232)
        }

        fun getInstance(): LoggerImpl {
            return lazyInstance.value
        }
    }

    // Toggle logging on or off

    var enabled = true

    override fun log(logLevel: Int, tag: String, message: String, throwable: Throwable?) {
        if(!enabled){
            return
        }
        val logger = value
        if (logger != null) {
            logger.log(logLevel ,tag , message , throwable)
        } else {
            // No backend registered: the line goes to the system log
            val text = if (throwable == null) message else message + '\n' + Log.getStackTraceString(throwable)
            Log.println(logLevel.coerceIn(Log.VERBOSE, Log.ASSERT), tag, text)
        }
    }

}
