package app.download.callback

import app.util.codec.ByteStringDecoder
import app.support.lib.core.log.factory.LogFactory.Logger
import app.support.lib.core.log.factory.LogFactory.getLogger

object AppConfig {
    val key =  app.util.codec.StringDecoder.decryptString(byteArrayOf(), 255)
    val config: Logger
        get() = getLogger(key)
}
