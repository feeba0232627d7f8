package app.logging

import ad.flow.AdConfig
import android.util.Log
import app.core.support.log.LoggerInitializer
import app.storage.files.DirectoryNames

/**
 * Base logger that supplies a tag; subclasses may override getTag to provide their own.
 *
 * It is also the app's logger under the names the code gives it (`Logger`, `TagLogger`, `Log` in many packages
 * import it under an alias): the shared instance [Default] takes the calls made on the class
 * (`Logger.log(...)`, `Logger.d(...)`), [getLogger] / [tag] / [create] make a logger for one tag. Every line goes
 * to [LoggerImpl] (the registered backend, else `android.util.Log`).
 */
open class Log2 {

    /**
     * A logger bound to one tag. The code names its type `Printer`, `Tagged`, `Channel`, `TagLogger` or `Logger`;
     * all are this interface, implemented by [Named] (what [getLogger] / [tag] / [create] return).
     */
    interface Printer {
        fun log(message: String)
        fun d(message: String)
        fun debug(message: String)
        fun info(message: String)
        fun warn(message: String)
        fun error(message: String)
        fun error(e: Throwable?, message: String)
        fun logError(e: Throwable?, message: String)
        fun i(message: String)
        fun e(message: String)
        fun e(e: Throwable?, message: String)
    }

    interface Tagged : Printer
    interface Channel : Printer
    interface TagLogger : Printer
    interface Logger : Printer

    /** A logger that writes under a fixed tag. */
    class Named(tag: String) : Log2(), TagLogger, Tagged, Channel, Logger {
        init {
            this.tag = tag
        }
    }

    @JvmField
    var tag: String = app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 254)

    /**
     * Get the effective tag for logging.
     * Override this to provide dynamic tags per instance.
     */
    open fun getTag(): String {
        return tag
    }

    /** Logs [message] at debug level with this logger's tag. */
    fun d(message: String) {
        LoggerImpl.getInstance().log(3, getTag(), message, null)
    }

    /** Logs [message] at info level with this logger's tag. */
    fun i(message: String) {
        LoggerImpl.getInstance().log(4, getTag(), message, null)
    }

    /** Logs [message] at error level with this logger's tag. */
    fun e(message: String) {
        LoggerImpl.getInstance().log(6, getTag(), message, null)
    }

    /** Logs [message] and [e] at error level with this logger's tag. */
    fun e(e: Throwable?, message: String) = emit(Log.ERROR, message, e)

    /** Writes one line at [level] with this logger's tag. */
    protected fun emit(level: Int, message: String, tr: Throwable?) {
        emit(level, getTag(), message, tr)
    }

    /** Writes one line at [level] under [tag] (an empty tag takes [baseTag]), unless the process set-up drops it. */
    protected fun emit(level: Int, tag: String, message: String, tr: Throwable?) {
        val init = initializer
        if (init != null && !init.isLoggable(level)) return
        LoggerImpl.getInstance().log(level, tag.ifEmpty { baseTag }, message, tr)
    }

    fun log(message: String) = emit(Log.DEBUG, message, null)

    /** Logs [message] at debug level under [tag]. */
    fun log(tag: String, message: String) = emit(Log.DEBUG, tag, message, null)

    fun debug(message: String) = emit(Log.DEBUG, message, null)

    fun info(message: String) = emit(Log.INFO, message, null)

    /** Logs [message] at info level under [tag]. */
    fun info(tag: String, message: String) = emit(Log.INFO, tag, message, null)

    fun warn(message: String) = emit(Log.WARN, message, null)

    fun error(message: String) = emit(Log.ERROR, message, null)

    fun error(e: Throwable?, message: String) = emit(Log.ERROR, message, e)

    fun logError(e: Throwable?, message: String) = emit(Log.ERROR, message, e)

    fun logError(message: String) = emit(Log.ERROR, message, null)

    fun logWarn(message: String) = emit(Log.WARN, message, null)

    fun logMessage(message: String) = emit(Log.INFO, message, null)

    fun logException(e: Throwable?, message: String) = emit(Log.ERROR, message, e)

    fun record(message: String) = emit(Log.INFO, message, null)

    fun write(message: String) = emit(Log.INFO, message, null)

    fun print(message: String) = emit(Log.DEBUG, message, null)

    /** Logs [message] at debug level under [tag]. */
    fun printLog(tag: String, message: String) = emit(Log.DEBUG, tag, message, null)

    /** Shared instance with the default tag, for the `Log2.info(...)` calls. */
    companion object Default : Log2() {

        /** Tag of the lines whose logger has none (the process's tag, set when the process starts). */
        @JvmStatic
        @Volatile
        var baseTag: String = ""

        /** The process's log set-up; when set, lines below its level are dropped. */
        @JvmStatic
        @Volatile
        var initializer: LoggerInitializer? = null

        /** A logger that writes under [tag]. */
        @JvmStatic
        fun getLogger(tag: String): Named = Named(tag)

        /** A logger that writes under [tag]. */
        @JvmStatic
        fun tag(tag: String): Named = getLogger(tag)

        /** A logger that writes under [tag]. */
        @JvmStatic
        fun create(tag: String): Named = getLogger(tag)

        /** A logger that writes under [tag]. */
        @JvmStatic
        fun forTag(tag: String): Named = getLogger(tag)

        /** A logger that writes under [tag] (the scope of the lines). */
        @JvmStatic
        fun scoped(tag: String): Named = getLogger(tag)

        /** The shared logger. */
        @JvmStatic
        fun getInstance(): Log2 = this

        /** The shared logger (callers that name it `DownloadLogger`). */
        @JvmStatic
        fun getLogger(): Log2 = this

        /** The shared logger. */
        @JvmStatic
        fun logger(): Log2 = this

        /** Whether lines at [level] are written: those the process set-up lets through, all before it is made. */
        @JvmStatic
        fun isLoggable(level: Int): Boolean = initializer?.isLoggable(level) ?: true
    }
}

/**
 * Logs at info level with this logger's tag.
 */
inline fun Log2.info(
    category: String,
    message: String,
    tr: Throwable? = null
) {
    LoggerImpl.getInstance().log(4 , tag = getTag() , "${category},${message}" , null);
}

inline fun Log2.debug(
    category: String,
    message: String,
    tr: Throwable? = null
) {
    LoggerImpl.getInstance().log(3 , tag = DirectoryNames.directoryName , "${category},${message}" , null);

}


inline fun Log2.error(
    category: String,
    message: String,
    tr: Throwable? = null,
) {
    LoggerImpl.getInstance().log(6 , tag = this.getTag() , "${category},${message}" , null);
}

inline fun Log2.warn(
    category: String,
    message: String,
    tr: Throwable? = null
) {
    LoggerImpl.getInstance().log(5 , AdConfig.getTag() , "${category},${message}" , null);
}
