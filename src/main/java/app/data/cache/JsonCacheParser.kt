/*
 * Turns a cached JSON string into a TimestampHolder of the given reflective type, and calls
 * refresh() on it when TimeUtils.isDifferentDay reports true for its timestamp. Empty input is
 * logged with the cacheKey and yields null. A parsed result is logged at info and debug level
 * before it is returned. Any exception is caught and logged, and whatever was parsed up to that
 * point is returned.
 */
package app.data.cache

import app.base.di.AppComponentHolder
import app.logging.Log2 as Logger
import app.anim.transition.TimeUtils
import app.util.codec.StringDecoder
import app.util.codec.ByteStrings
import java.lang.reflect.Type

/**
 * Implements a function type, so an instance can be passed wherever a (String?) -> Any? mapper is
 * expected.
 */
class JsonCacheParser(private val cacheKey: String, private val type: Type) :
    (String?) -> Any? {

    override fun invoke(json: String?): Any? {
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
            // result is still null if parsing itself threw, but holds the parsed object if the
            // failure came later, during refresh or logging.
            result
        }
    }
}
