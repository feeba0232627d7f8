/*
 * A key and value pair with read-only properties that can cross Android Parcels and is compared by
 * content.
 */
package app.ui.model

import android.os.Parcel
import android.os.Parcelable
import app.util.codec.TextDecoder

class NamePair(
    val key: String,
    val value: String
) : Parcelable {

    /**
     * Two pairs are equal only when both key and value match, so equal pairs behave as one entry
     * in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NamePair) return false

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // With k and v as the two string hashes, the result is 31 * k + v, and it uses the same
        // fields that equals compares.
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            append(TextDecoder.decode(byteArrayOf(), 75))
            append(key)
            append(TextDecoder.decode(byteArrayOf(), 153))
            append(value)
            append(")")
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }

    /**
     * Key is read first and then value, in the order writeToParcel writes them. A null string in
     * the parcel throws NullPointerException through the !! operator.
     */
    constructor(source: Parcel) : this(source.readString()!!, source.readString()!!)

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<NamePair> {
            override fun createFromParcel(source: Parcel) = NamePair(source)

            override fun newArray(size: Int): Array<NamePair?> = arrayOfNulls(size)
        }
    }
}
