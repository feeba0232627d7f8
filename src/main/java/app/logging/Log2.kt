package app.logging

import ad.flow.AdConfig
import app.storage.files.DirectoryNames

/**
 * Base logger that supplies a tag; subclasses may override getTag to provide their own.
 */
open class Log2{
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

    /** Shared instance with the default tag, for the `Log2.info(...)` calls. */
    companion object Default : Log2() {

        /** A logger that writes under [tag]. */
        @JvmStatic
        fun getLogger(tag: String): Log2 = Log2().also { it.tag = tag }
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
