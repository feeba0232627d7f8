/*
 * Gson-mapped record of an ad status with name, code and status strings, compared and hashed field
 * by field and printed with decoded labels.
 */
package app.di.providers

import app.util.text.StringBuildHelper
import com.google.gson.annotations.SerializedName
import app.util.codec.TextDecoder

class AdStatusInfo {

    @SerializedName("name")
    private val name: String
    @SerializedName("c")
    private val code: String
    @SerializedName("status")
    private val status: String

    /**
     * No-arg constructor sets every field to empty text, giving Gson a default instance before it
     * fills the fields.
     */
    constructor() {
        name = ""
        code = ""
        status = ""
    }

    constructor(name: String, code: String, status: String) {
        this.name = name
        this.code = code
        this.status = status
    }

    /**
     * True only when the status text equals the decoded value exactly, so the comparison is
     * case-sensitive.
     */
    fun isSuccess(): Boolean {
        return status == TextDecoder.decode(byteArrayOf(), 62)
    }

    fun getName(): String {
        return name
    }

    fun getCode(): String {
        return code
    }

    /**
     * Identity returns true at once; null or any value that is not an AdStatusInfo is unequal.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is AdStatusInfo) return false
        return name == obj.name &&
               code == obj.code &&
               status == obj.status
    }

    /**
     * Combines the same three fields equals compares, so equal objects always hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 229)).append(name)
            .append(TextDecoder.decode(byteArrayOf(), 20)).append(code)
            .append(TextDecoder.decode(byteArrayOf(), 116))
            .append(status)
        return StringBuildHelper.appendDecoded(byteArrayOf(), 23, builder)
    }
}
