/*
 * Forwards info, debug and error messages to one shared logger from the logging library, each
 * message prefixed with the caller's class name and a space.
 */
package app.log2

import app.logging.Log2 as LogCenter

object Logger {
    val logger = LogCenter.create(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 2))

    fun logInfo(className: String, value: String) {
        logger.info("$className $value")
    }

    fun logDebug(className: String, value: String) {
        logger.debug("$className $value")
    }

    fun logError(className: String, value: String) {
        logger.error("$className $value")
    }
}
