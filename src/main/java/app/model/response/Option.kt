/*
 * Gson model of one option entry, read from short JSON keys, with equality, hash and text form
 * built from all four fields.
 */
package app.model.response

import com.google.gson.annotations.SerializedName
import app.util.codec.StringDecoder
import app.util.codec.ByteStringDecryptor
import app.util.text.StringBuildHelper

class Option {
    /**
     * When a key is missing from the JSON, the field keeps its default: type -1, a null name, and
     * rank and value 0.
     */
    @SerializedName("t") val type:Int = -1
    @SerializedName("n") val name:String? = null
    @SerializedName("a") val rank:Int = 0
    @SerializedName("v") val value:Int = 0

    override fun equals(other:Any?):Boolean = when {
        this === other -> true
        other is Option -> type == other.type && name == other.name && rank == other.rank && value == other.value
        else -> false
    }
    /**
     * The four fields are folded with multiplier 31, so equal options hash alike; type 1, null
     * name, rank 2 and value 3 give ((31*31)+2)*31+3 = 29856.
     */
    override fun hashCode():Int = (((type * 31 + (name?.hashCode() ?: 0)) * 31 + rank) * 31).plus(value)
    override fun toString():String = StringBuildHelper.appendDecodedText(byteArrayOf(110), 71, StringBuilder().append(ByteStringDecryptor.decrypt(byteArrayOf(), 72)).append(type).append(StringDecoder.decode(byteArrayOf(), 120)).append(name).append(ByteStringDecryptor.decrypt(byteArrayOf(), 214)).append(rank).append(ByteStringDecryptor.decrypt(byteArrayOf(), 0)).append(value))
}
