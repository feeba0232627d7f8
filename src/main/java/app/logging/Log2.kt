package app.logging

import ad.flow.AdConfig
import app.storage.files.DirectoryNames

/**
 * Base logger that supplies a tag; subclasses may override getTag to provide their own.
 */
open class Log2{
    @JvmField
    var tag: String = StringDecoder.ByteStrings.StringDecoder.ByteStringDecryptor(byteArrayOf(), 254)

    /**
     * Get the effective tag for logging.
     * Override this to provide dynamic tags per instance.
     */
    open fun getTag(): String {
        return tag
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
    LoggerImpl.getInstance().log(3 , tag = DirectoryNames.getDirectoryName() , "${category},${message}" , null);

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
    LoggerImpl.getInstance().log(5 , AdConfig.getTAG() , "${category},${message}" , null);
}
