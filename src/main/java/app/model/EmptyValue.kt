/*
 * Fieldless value type: equals accepts any EmptyValue, hashCode is constant, and toString builds
 * its text from decoded segments paired with fixed values 0, null, null and 0L.
 */
package app.model

import app.util.text.StringBuildHelper

class EmptyValue {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Both null != null checks are always false, so only the type test decides the result.
        if ((other !is EmptyValue)
            || null != null
            || null != null
        ) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Starting from 0, each step gives 31*0+0 = 0, and 0L.hashCode() is 0, so every instance
        // hashes to 0.
        var result: Int = 0
        result = 31 * result + result.hashCode()
        result = 31 * result + result.hashCode()
        result = 31 * result + result.hashCode()
        result = 31 * result + 0L.hashCode()
        return result
    }

    override fun toString(): String {
        val stringBuilder: StringBuilder = StringBuilder()
        StringBuildHelper.appendDecodedAndInt(byteArrayOf(), 137, stringBuilder, 0)
        StringBuildHelper.appendDecodedStringPair(byteArrayOf(), 241, stringBuilder, null)
        StringBuildHelper.appendDecodedStringPair(byteArrayOf(), 69, stringBuilder, null)
        val resultBuilder = stringBuilder.append(
            app.util.codec.StringDecoder
                .ByteStringDecryptor(byteArrayOf(), 181)
        ).append(0L)
        return StringBuildHelper.appendDecodedToString(byteArrayOf(), 219, resultBuilder)
    }
}
