/*
 * Describes one image entry as Gson reads it from JSON, with every field an optional string. The
 * setters are private, so values come only from deserialization and are read-only to other code.
 * equals, hashCode and toString all cover the same eight fields, which keeps them consistent with
 * each other.
 */
package app.config.model

import app.util.codec.StringDecryptor
import app.util.text.StringBuildHelper
import app.util.codec.ByteStringDecryptor
import com.google.gson.annotations.SerializedName

/**
 * 图片的信息
 */
class ImageInfo {
    /**
     * Each key name in SerializedName must match the JSON exactly; a missing key leaves the field
     * null.
     */
    @SerializedName("imgSort")
    var imgSort: String? = null
        private set

    @SerializedName("typeSort")
    var typeSort: String? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("type")
    var type: String? = null
        private set

    @SerializedName("url")
    var url: String? = null
        private set

    @SerializedName("modelUrl")
    var modelUrl: String? = null
        private set

    /**
     * Counts arrive as strings, so callers must parse them and handle null or non-numeric text
     * themselves.
     */
    @SerializedName("imgUseCount")
    var imgUseCount: String? = null
        private set

    @SerializedName("imgLikeCount")
    var imgLikeCount: String? = null
        private set

    /**
     * Field-by-field value equality across all eight properties; two entries with every field null
     * are equal.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        return this === other || (other is ImageInfo && this.imgSort == other.imgSort && this.typeSort == other.typeSort && this.name == other.name && this.type == other.type && this.url == other.url && this.modelUrl == other.modelUrl && this.imgUseCount == other.imgUseCount && this.imgLikeCount == other.imgLikeCount)
    }

    /**
     * Folds the same eight fields as equals with multiplier 31, using 0 for null, so equal entries
     * always share a hash.
     */
    override fun hashCode(): Int {
        var result = imgSort?.hashCode() ?: 0
        result = 31 * result + (typeSort?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (modelUrl?.hashCode() ?: 0)
        result = 31 * result + (imgUseCount?.hashCode() ?: 0)
        result = 31 * result + (imgLikeCount?.hashCode() ?: 0)
        return result
    }

    /**
     * Places each field after its own decoded text piece, in the same order as the declarations.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecryptor.decryptString(byteArrayOf(), 191)).append(this.imgSort)
            .append(ByteStringDecryptor.decrypt(byteArrayOf(), 42)).append(this.typeSort)
            .append(ByteStringDecryptor.decrypt(byteArrayOf(), 249)).append(this.name)
            .append(ByteStringDecryptor.decrypt(byteArrayOf(), 237)).append(this.type)
            .append(ByteStringDecryptor.decrypt(byteArrayOf(), 113)).append(this.url)
            .append(ByteStringDecryptor.decrypt(byteArrayOf(), 208)).append(this.modelUrl)
            .append(ByteStringDecryptor.decrypt(byteArrayOf(), 214)).append(this.imgUseCount)
            .append(ByteStringDecryptor.decrypt(byteArrayOf(), 210)).append(this.imgLikeCount)
        // Adds a last decoded piece to the builder and returns the built text.
        return StringBuildHelper.appendDecryptedAndBuild(byteArrayOf(82), 123, builder)
    }

}
