package app.logging

/**
 * A logging backend that receives level, tag, message and an optional throwable.
 */
interface Logger {


    fun log(logLevel: Int, tag: String, message: String, throwable: Throwable?)

}
