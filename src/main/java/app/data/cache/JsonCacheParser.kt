package app.data.cache

import app.base.framework.core.di.holder.AppComponentHolder
import app.base.framework.core.log.logger.Logger
import app.anim.transition.TimeUtils
import app.protect.strings.codec.bytes.StringDecoder
import crypt.text.ByteStrings
import java.lang.reflect.Type
import ooO0oo0.oOooo0Oo.oOooo0Oo.oO0000oO.O00OO0

class JsonCacheParser(private val cacheKey: String, private val type: Type) :
    O00OO0<String?, Any> {

    override fun apply(json: String?): Any? {
        var result: TimestampHolder? = null
        return try {
            if (json.isNullOrEmpty()) {
                Logger.getLogger(StringDecoder.decryptString(byteArrayOf(), 82)).error(ByteStrings.decrypt(
                    byteArrayOf(),
                    10
                ) + cacheKey + ByteStrings.decrypt(
                    byteArrayOf(),
                    208
                ))
                null
            } else {
                result = AppComponentHolder.baseAppComponent.gson().fromJson<TimestampHolder?>(
                    json,
                    type
                )
                result.let {
                    if (TimeUtils.isDifferentDay(it?.timestamp)) {
                        it?.refresh()
                    }
                    Logger.getLogger(StringDecoder.decryptString(byteArrayOf(), 82)).info(ByteStrings.decrypt(
                        byteArrayOf(),
                        219
                    ) + (it?.javaClass?.simpleName ?: ByteStrings.decrypt(
                        byteArrayOf(),
                        133
                    )) + ByteStrings.decrypt(
                        byteArrayOf(),
                        145
                    ) + it?.timestamp)
                    Logger.getLogger(StringDecoder.decryptString(byteArrayOf(), 82)).debug(StringDecoder.decryptString(
                        byteArrayOf(),
                        171
                    ) + it?.toString())
                    it
                }
            }
        } catch (e: Exception) {
            Logger.getLogger(StringDecoder.decryptString(byteArrayOf(), 82)).error(ByteStrings.decrypt(
                byteArrayOf(),
                250
            ) + e.message)
            result
        }
    }
}
