/*
 * Gson-mapped response for a draw-config request. The outer data class holds an error code, an
 * error message and a nullable DrawConfigData payload. DrawConfigData is a mutable holder whose
 * fields bind to JSON keys through @SerializedName. It defines equals and hashCode by hand over
 * all six fields, so payloads compare by content. Its toString builds a labelled dump of the
 * fields.
 */
package com.mc.cpyr.lib_common.http.response

import com.google.gson.annotations.SerializedName
import app.util.text.StringBuildHelper
import app.util.codec.StringDecoder
import app.util.codec.ByteStringDecoder
import java.io.Serializable
import java.util.ArrayList

data class DrawConfigBean(
    @SerializedName("errmsg")
    val errmsg: String?,
    @SerializedName("error")
    val error: Int?,
    @SerializedName("data")
    val data: DrawConfigData?
): Serializable {
    /**
     * Fields default to null and stay null when the JSON omits their key.
     */
    class DrawConfigData {
        @SerializedName("timestamp")
        var timestamp: String? = null

        @SerializedName("loginDays")
        var loginDays: Int? = null

        @SerializedName("descriptionUrl")
        var descriptionUrl: String? = null

        /**
         * Because the element type is Any, Gson fills this list with its generic maps, lists,
         * strings and doubles rather than typed objects.
         */
        @SerializedName("withdrawActivity")
        var withdrawActivity: ArrayList<Any>? = null

        @SerializedName("withdrawHistory")
        var withdrawHistory: ArrayList<Any>? = null

        @SerializedName("sign")
        var sign: String? = null

        override fun equals(other: Any?): Boolean {
            // The is-check smart-casts other, so each field comparison uses Kotlin's null-safe ==.
            return this === other || other is DrawConfigData
                && timestamp == other.timestamp
                && loginDays == other.loginDays
                && descriptionUrl == other.descriptionUrl
                && withdrawActivity == other.withdrawActivity
                && withdrawHistory == other.withdrawHistory
                && sign == other.sign
        }

        /**
         * Hashes the same six fields that equals compares, which keeps equal payloads hashing
         * equally.
         */
        override fun hashCode(): Int {
            // hashCode on a nullable value returns 0 for null. For example, a payload with every
            // field null hashes to 0.
            var result = timestamp.hashCode()
            result = 31 * result + loginDays.hashCode()
            result = 31 * result + descriptionUrl.hashCode()
            result = 31 * result + withdrawActivity.hashCode()
            result = 31 * result + withdrawHistory.hashCode()
            result = 31 * result + sign.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decryptString(byteArrayOf(), 240)).append(timestamp)
                .append(ByteStringDecoder.decrypt(byteArrayOf(), 66)).append(loginDays)
                .append(StringDecoder.decryptString(byteArrayOf(), 36)).append(descriptionUrl)
                .append(StringDecoder.decryptString(byteArrayOf(), 52)).append(withdrawActivity)
                .append(ByteStringDecoder.decrypt(byteArrayOf(), 46)).append(withdrawHistory)
                .append(StringDecoder.decryptString(byteArrayOf(), 252)).append(sign)
            // The final string comes from StringBuildHelper applied to the builder, not from
            // builder.toString().
            return StringBuildHelper.finishString(byteArrayOf(), 220, builder)
        }
    }
}
