/*
 * Supplies the upload loggers by calling Logger.uploadLoggers() on each call.
 */
package app.config.state

import app.logging.Logger
import java.util.concurrent.Callable

object ExtensionCallable : Callable<Logger.UploadLoggers> {
    override fun call(): Logger.UploadLoggers = Logger.uploadLoggers()
}
