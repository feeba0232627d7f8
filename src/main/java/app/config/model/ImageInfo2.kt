/*
 * Holds one image record read from JSON by Gson, with each field mapped to the key of the same
 * name and defaulting to an empty string. Equality and hashing walk the same nine fields in the
 * same order, so two records that compare equal also hash alike. toString interleaves the fields
 * with decoded text and passes the result through a helper.
 */
package app.config.model

import app.util.text.StringBuildHelper
import app.util.codec.StringDecoder
import com.google.gson.annotations.SerializedName
import app.util.codec.TextDecoder

class ImageInfo2 {
    @SerializedName("imgSort")
    val imgSort: String = ""

    @SerializedName("typeSort")
    val typeSort: String = ""

    @SerializedName("name")
    val name: String = ""

    @SerializedName("type")
    val type: String = ""

    @SerializedName("url")
    val url: String = ""

    @SerializedName("preUrl")
    val preUrl: String = ""

    @SerializedName("fileType")
    val fileType: String = ""

    @SerializedName("imgUseCount")
    val imgUseCount: String = ""

    @SerializedName("imgLikeCount")
    val imgLikeCount: String = ""

    override fun equals(`other`: Any?): Boolean {
        if (this === other) return true
        // Any other type, including null, falls through to false. Fields are compared with ==, so
        // string content decides, not identity, and the first mismatch stops the walk.
        if (other is ImageInfo2) {
          if (this.imgSort != other.imgSort) return false
          if (this.typeSort != other.typeSort) return false
          if (this.name != other.name) return false
          if (this.type != other.type) return false
          if (this.url != other.url) return false
          if (this.preUrl != other.preUrl) return false
          if (this.fileType != other.fileType) return false
          if (this.imgUseCount != other.imgUseCount) return false
          if (this.imgLikeCount != other.imgLikeCount) return false
          return true
        }
        return false
       }

    override fun hashCode(): Int {
      var result: Int
      // The hash is a 31-multiplier fold that starts from imgSort's hash; each later field adds
      // its hash to 31 times the running value. For example, hashes 1 and 2 for the first two
      // fields give 31*1+2 = 33. Int overflow wraps silently, which is harmless for hashing.
      result = this.imgSort?.hashCode() ?: 0
      result = 31 * result + (this.typeSort?.hashCode() ?: 0)
      result = 31 * result + (this.name?.hashCode() ?: 0)
      result = 31 * result + (this.type?.hashCode() ?: 0)
      result = 31 * result + (this.url?.hashCode() ?: 0)
      result = 31 * result + (this.preUrl?.hashCode() ?: 0)
      result = 31 * result + (this.fileType?.hashCode() ?: 0)
      result = 31 * result + (this.imgUseCount?.hashCode() ?: 0)
      result = 31 * result + (this.imgLikeCount?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      val builder = StringBuilder()
          .append(StringDecoder.decode(byteArrayOf(), 13)).append(this.imgSort)
          .append(StringDecoder.decode(byteArrayOf(), 156)).append(this.typeSort)
          .append(TextDecoder.decode(byteArrayOf(), 199))
          .append(this.name)
          .append(StringDecoder.decode(byteArrayOf(), 157)).append(this.type)
          .append(TextDecoder.decode(byteArrayOf(), 190))
          .append(this.url)
          .append(StringDecoder.decode(byteArrayOf(), 16)).append(this.preUrl)
          .append(TextDecoder.decode(byteArrayOf(), 194)).append(this.fileType)
          .append(StringDecoder.decode(byteArrayOf(), 162)).append(this.imgUseCount)
          .append(StringDecoder.decode(byteArrayOf(), 43)).append(this.imgLikeCount)
      // The assembled builder is handed to the helper along with another decoded input, and the
      // helper's result is what toString returns.
      return StringBuildHelper.build(byteArrayOf(), 161, builder)
    }
}
