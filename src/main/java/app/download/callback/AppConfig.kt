package app.download.callback

import app.common.util.text.ByteStringDecoder
import app.support.lib.core.log.factory.LogFactory.Logger
import app.support.lib.core.log.factory.LogFactory.getLogger

object AppConfig {
    val key =  ByteStringDecoder.StringDecoder.decryptString(byteArrayOf(), 255)
    val config: Logger
        get() = getLogger(key)
}
