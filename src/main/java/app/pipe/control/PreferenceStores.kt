package app.pipe.control

import android.util.Log

/**
 * The app's named logs: the main log, the default log, the token (ad flow) log and the auth log. Each is a
 * [LogStore]: the callers write lines to it under its tag (`log`, `info`, `record`, `track`, `event`, `put`,
 * `remove` at info level; `error`, `logError` at error level).
 */
object PreferenceStores {

    private val main = LogStore("main")
    private val default = LogStore("default")
    private val token = LogStore("token")
    private val auth = LogStore("auth")

    @JvmStatic
    fun getMainStore(): LogStore = main

    @JvmStatic
    fun getDefaultStore(): LogStore = default

    @JvmStatic
    fun getTokenStore(): LogStore = token

    @JvmStatic
    val tokenStore: LogStore
        @JvmName("tokenStore") get() = token

    @JvmStatic
    fun getAuthStore(): LogStore = auth

    /** A named log; [tag] names it in the log output and can be changed with [setTag] / [setName]. */
    class LogStore(tag: String) {

        @Volatile
        var tag: String = tag
            private set

        fun setTag(tag: String) {
            this.tag = tag
        }

        fun setName(name: String) {
            this.tag = name
        }

        fun log(message: String) {
            Log.i(tag, message)
        }

        fun log(error: Throwable?, message: String) {
            Log.w(tag, message, error)
        }

        fun info(message: String) = log(message)

        fun record(value: Any?) = log(value.toString())

        fun track(event: String) = log(event)

        fun event(event: String) = log(event)

        fun put(value: Any?) = log(value.toString())

        fun remove(value: Any?) = log(value.toString())

        fun error(message: String) {
            Log.e(tag, message)
        }

        fun logError(error: Throwable?, message: String) {
            Log.e(tag, message, error)
        }
    }
}
