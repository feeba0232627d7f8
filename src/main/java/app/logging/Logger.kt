package app.logging

/**
 * A logging backend that receives level, tag, message and an optional throwable.
 */
interface Logger {


    fun log(logLevel: Int, tag: String, message: String, throwable: Throwable?)

    /** The logger that the service extension gets from its factory: lines go to the shared [LoggerImpl]. */
    class UploadLoggers : Logger by LoggerImpl.getInstance()

    companion object {
        @JvmStatic
        fun uploadLoggers(): UploadLoggers = UploadLoggers()
    }
}
