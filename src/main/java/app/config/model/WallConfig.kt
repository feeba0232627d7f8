/*
 * Wraps the list of entries found under the imgArr key of a configuration response. Equality,
 * hashing and text form all delegate to that list.
 */
package app.config.model

import app.util.codec.StringDecryptor
import app.util.text.StringBuildHelper
import com.google.gson.annotations.SerializedName

class WallConfig {
    /**
     * Gson runs the no-argument constructor first, so when the key is absent the empty list
     * remains and callers need not check for null.
     */
    @SerializedName("imgArr")
    val imgArr: List<ImageInfo2> = emptyList()

    override fun equals(other: kotlin.Any?): Boolean {
        return this === other || other is WallConfig && this.imgArr == other.imgArr
    }

    override fun hashCode(): Int {
        return this.imgArr.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder().append(StringDecryptor.decryptString(byteArrayOf(), 147)).append(this.imgArr)
        return StringBuildHelper.appendDecryptedAndBuild(byteArrayOf(94), 119, builder)
    }
}
