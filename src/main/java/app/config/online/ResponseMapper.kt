/*
 * Maps an ApiResponse to its AppConfigBundle payload inside an RxJava chain. A code of 200 passes
 * the data through and starts saving it to the session via CoroutineHelper.launch on GlobalScope,
 * writing launch's return value into the caller-supplied result reference. Any other code is
 * turned into an ApiResponseException instead.
 */
package app.config.online

import app.util.codec.cryptoString
import app.common.util.CoroutineHelper
import com.tz.gg.appproxy.config.ApiResponseException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import io.reactivex.rxjava3.functions.Function

class ResponseMapper (
    val result: Ref.ObjectRef<Any>
) : Function<ApiResponse<AppConfigBundle>, AppConfigBundle> {
    override fun apply(t: ApiResponse<AppConfigBundle>): AppConfigBundle {
        if (t.code == 200) {
            result.element = CoroutineHelper.launch(GlobalScope) {
                updateConfig(t.data as AppConfigBundle)
            }
            return t.data as AppConfigBundle
        }
        // 按字节异或链还原字符串
        val headerBytes = byteArrayOf()
        for (i in 23 downTo 1) {
            headerBytes[i] = (headerBytes[i].toInt() xor headerBytes[i - 1].toInt()).toByte()
        }
        headerBytes[0] = (0x76 xor headerBytes[0].toInt()).toByte()
        val errorMsg = String(headerBytes) +
                " " + t.code +
                byteArrayOf().cryptoString(0x7B) +
                t.message
        // The raw code and message travel separately, and a null message becomes an empty string.
        throw ApiResponseException(errorMsg,
            t.code, t.message ?: "")
    }
}
