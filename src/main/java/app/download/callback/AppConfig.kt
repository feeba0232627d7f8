package app.download.callback

import app.util.codec.ByteStringDecoder
import app.logging.Log2 as Logger
import app.logging.Log2.Default.getLogger

/**
 * The log of the camera, change-background and wallpaper screens. Its callers reach it as `AppConfig.config`,
 * `getConfig()`, `get()`, `getInstance()` or `instance`, some through `AppConfig.Companion`.
 */
class AppConfig private constructor() {
    companion object {
    val key =  app.util.codec.StringDecoder.decryptString(byteArrayOf(), 255)
    val config: Logger
        @JvmName("config") get() = getLogger(key)

        @JvmStatic
        fun getConfig(): Logger = config

        @JvmStatic
        fun get(): Logger = config

        @JvmStatic
        fun getInstance(): Logger = config

        val instance: Logger
            @JvmName("instance") get() = config
    }
}
