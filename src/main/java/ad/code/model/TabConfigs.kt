/*
 * Groups up to four nested SdkInfo entries under the JSON keys tab1 to tab4. Any entry may be null
 * when it is absent. Each SdkInfo holds five strings that default to empty. It compares and hashes
 * on four of them and prints all five between decoded labels.
 */
package ad.code.model

import com.google.gson.annotations.SerializedName as JsonKey
import app.util.text.StringBuildHelper

class TabConfigs {
    @JsonKey("tab1")
    val tab1: SdkInfo? = null

    @JsonKey("tab2")
    val tab2: SdkInfo? = null

    @JsonKey("tab3")
    val tab3: SdkInfo? = null

    @JsonKey("tab4")
    val tab4: SdkInfo? = null

    companion object {
        // Decoded once at class load; the results are not kept.
        init {
            app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 180)
            app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 103)
            app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 29)
            app.util.codec.StringDecoder.decryptString(byteArrayOf(), 57)
            app.util.codec.StringDecoder.decryptString(byteArrayOf(), 148)
            app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 73)
        }
    }

    class SdkInfo {
        /**
         * This field is mapped from the key "promoteld". equals and hashCode leave it out, so two
         * entries that differ only here compare equal.
         */
        @JsonKey("promoteld")
        val promoteId: String = ""

        @JsonKey("sdkAppid")
        val sdkAppid: String = ""

        @JsonKey("sdkCode")
        val sdkCode: String = ""

        @JsonKey("sdkType")
        val sdkType: String = ""

        @JsonKey("type")
        val type: String = ""

        override fun equals(other: Any?): Boolean {
            if (other !is SdkInfo) {
                // SdkInfo extends nothing, so this falls back to Any's identity check, which is
                // false for any object of another type.
                return super.equals(other)
            }
            val sdkInfo = other
            return (this.type == sdkInfo.type) && (this.sdkType == sdkInfo.sdkType) && (this.sdkAppid == sdkInfo.sdkAppid) && (this.sdkCode == sdkInfo.sdkCode)
        }

        override fun hashCode(): Int {
            // Hashes type, sdkType, sdkAppid and sdkCode, the same four fields equals compares, so
            // equal entries always hash alike.
            return (((((this.type.hashCode() * 31) + this.sdkType.hashCode()) * 31) + this.sdkAppid.hashCode()) * 31) + this.sdkCode.hashCode()
        }

        override fun toString(): String {
            val sb = StringBuilder()
            sb.append(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 28))
            sb.append(this.type)
            sb.append(app.util.codec.StringDecoder.decryptString(byteArrayOf(), 176))
            sb.append(this.sdkType)
            sb.append(app.util.codec.StringDecoder.decryptString(byteArrayOf(), 81))
            sb.append(this.sdkAppid)
            sb.append(app.util.codec.StringDecoder.decryptString(byteArrayOf(), 0))
            sb.append(this.sdkCode)
            sb.append(app.util.codec.StringDecoder.decryptString(byteArrayOf(), 13))
            sb.append(this.promoteId)
            // The closing text is appended by StringBuildHelper.appendDecodedText, which receives
            // the builder and returns the final String.
            return StringBuildHelper.appendDecodedText(byteArrayOf(-106, -65), 177, sb)
        }
    }
}
