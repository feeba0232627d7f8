/*
 * Wraps the Gson-read imgArr list of ImageInfo, which stays null when the key is absent. Equality,
 * hashing and text all rest on that one list.
 */
package app.config.model

import app.util.text.StringBuildHelper
import app.util.codec.StringDecoder
import com.google.gson.annotations.SerializedName

class ImageList {
    @SerializedName("imgArr")
    val imgArr: List<ImageInfo>? = null

    override fun equals(`other`: Any?): Boolean {
        if (this === other) return true
        if (other is ImageList) {
          if (this.imgArr != other.imgArr) return false
          return true
        }
        return false
       }

    override fun hashCode(): Int {
      var result: Int
      // A null list hashes to 0, consistent with equals, which treats two null lists as equal.
      result = this.imgArr?.hashCode() ?: 0
      return result
    }

    override fun toString(): String {
      val builder = StringBuilder()
          .append(StringDecoder.decode(byteArrayOf(), 112)).append(this.imgArr)
      return StringBuildHelper.build(byteArrayOf(), 23, builder)
    }
}
