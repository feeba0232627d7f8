/*
 * Holds seven mutable text fields, all empty by default, and treats two instances as equal only
 * when every field matches. equals and hashCode walk the fields in the same order, so equal
 * objects always hash alike. Changing a field after the object is put in a hashed set or map
 * changes its hash. toString puts decoded label text before each field's value, including token
 * and secret as they are.
 */
package app.model2

import app.util.codec.StringCipher
import app.util.text.StringBuildHelper
import app.util.codec.TextDecoder

class Credentials(
    var name: String = "",
    var label: String = "",
    var tag: String = "",
    var region: String = "",
    var token: String = "",
    var secret: String = "",
    var extra: String = ""
) {
    override fun equals(other: Any?): Boolean {
        // Identity short-cut; the type check below also turns away null.
        if (this === other) return true
        if (other !is Credentials) return false
        return name == other.name &&
            label == other.label &&
            tag == other.tag &&
            region == other.region &&
            token == other.token &&
            secret == other.secret &&
            extra == other.extra
    }

    override fun hashCode(): Int {
        // Folds the same seven fields that equals compares, each with a multiplier of 31. With
        // every field empty, each String hash is 0, so the result is 0.
        var result = name.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + region.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + secret.hashCode()
        result = 31 * result + extra.hashCode()
        return result
    }

    override fun toString(): String {
        // Each value follows a prefix decoded by StringCipher or TextDecoder, in declaration
        // order. The filled builder is then passed to StringBuildHelper.finish, whose result is
        // returned.
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 104)).append(name)
            .append(StringCipher.decode(byteArrayOf(), 15)).append(label)
            .append(TextDecoder.decode(byteArrayOf(), 197)).append(tag)
            .append(StringCipher.decode(byteArrayOf(), 173)).append(region)
            .append(StringCipher.decode(byteArrayOf(), 156)).append(token)
            .append(StringCipher.decode(byteArrayOf(), 227)).append(secret)
            .append(TextDecoder.decode(byteArrayOf(), 18)).append(extra)
        return StringBuildHelper.finish(byteArrayOf(113), 88, builder)
    }
}
