/*
 * Handles any Throwable passed to it as a function. It stamps the current time into
 * SessionManager's last-activity holder, picks a key/value pair from the exception's type,
 * dispatches that one-entry map through EventDispatcher under a fixed event name, and then logs
 * the throwable through the session preferences under a fixed tag. Only the HTTP status code and
 * ApiResponseException's respCode come from the exception itself.
 */
package app.config.online

import android.net.ParseException
import app.util.codec.cryptoString
import app.lifecycle.support.EventDispatcher
import com.google.gson.JsonParseException
import com.tz.gg.appproxy.config.ApiResponseException
import org.json.JSONException
import retrofit2.HttpException
import app.util.codec.crypto
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * 异常处理
 */
object AppClickListener : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {

        val session = SessionManager
        session.lastActivityHolder.set(System.currentTimeMillis())
        // 按字节异或链还原字符串
        val errTypeBytes = byteArrayOf()
        for (i in 5 downTo 1) {
            errTypeBytes[i] = (errTypeBytes[i].toInt() xor errTypeBytes[i - 1].toInt()).toByte()
        }
        errTypeBytes[0] = (0x9E xor errTypeBytes[0].toInt()).toByte()
        val errType = String(errTypeBytes)
        // The first branch whose type matches wins. For example, an HttpException with code 404
        // yields the value "404", and any unlisted throwable falls to else.
        val errorMessage = mapOf(when (e) {
            is HttpException -> {
                byteArrayOf().cryptoString(0x6E) to e.code().toString()
            }
            is JsonParseException -> {
                byteArrayOf().cryptoString(0x74) to byteArrayOf().crypto(0x44)
            }
            is JSONException -> {
                byteArrayOf().cryptoString(0x58) to byteArrayOf().crypto(0x57)
            }
            is ParseException -> {
                byteArrayOf().crypto(0x69) to byteArrayOf().crypto(0x81)
            }
            is ConnectException -> {
                byteArrayOf().cryptoString(0x5B) to byteArrayOf().crypto(0x8F)
            }
            is UnknownHostException -> {
                byteArrayOf().cryptoString(0x95) to byteArrayOf().crypto(0x89)
            }
            is ApiResponseException -> {
                // The cryptoString prefix and respCode are concatenated into one value.
                byteArrayOf().cryptoString(0xD3) to byteArrayOf().cryptoString(0xB8)+e.respCode
            }
            else -> {
                byteArrayOf().crypto(0xA2) to byteArrayOf().cryptoString(0xCF)
            }
        });
        EventDispatcher.dispatch(errType, errorMessage)
        // 按字节异或链还原字符串
        val logTagBytes = byteArrayOf()
        for (i in 11 downTo 1) {
            logTagBytes[i] = (logTagBytes[i].toInt() xor logTagBytes[i - 1].toInt()).toByte()
        }
        logTagBytes[0] = (0xB4 xor logTagBytes[0].toInt()).toByte()
        // Logging runs after the dispatch, so listeners see the event first.
        session.preferences.log(e, String(logTagBytes))
    }
}
