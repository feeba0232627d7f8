package app.logging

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
        logger?.log(logLevel ,tag , message , throwable)
    }

}
