/*
 * Holds the common JSON envelope that Gson fills: a numeric code, an optional message and a typed
 * data payload. Only the payload is exposed, through getData, so callers such as ConfigApi receive
 * the whole envelope but read just data from it.
 */
package app.config.model

import app.util.codec.StringDecryptor
import app.util.text.StringBuildHelper
import app.util.codec.ByteStringDecryptor
import com.google.gson.annotations.SerializedName

class ApiResponse<T> {
    @SerializedName("code")
    private var code = 0

    @SerializedName("message")
    private var message: String? = null

    @SerializedName("data")
    private var data: T? = null

    fun getData(): T? {
        return data
    }

    /**
     * Two envelopes are equal when code, message and data all match; data is compared with its own
     * equals, so payload types need value equality for this to be meaningful.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        return this === other || (other is ApiResponse<*> && this.code == other.code && this.message == other.message && this.data == other.data)
    }

    /**
     * Uses the usual 31-multiplier fold over the same three fields equals compares, with null
     * counted as 0, so equal envelopes hash alike.
     */
    override fun hashCode(): Int {
        var result = code
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    /**
     * Interleaves code, message and data with decoded text pieces; the helper call at the end
     * appends one more piece and returns the finished string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecryptor.decryptString(byteArrayOf(), 173))
            .append(this.code)
            .append(ByteStringDecryptor.decrypt(byteArrayOf(), 63))
            .append(this.message)
            .append(ByteStringDecryptor.decrypt(byteArrayOf(), 44))
            .append(this.data)
        return StringBuildHelper.appendDecodedAndBuild(byteArrayOf(), 175, builder)
    }
}
