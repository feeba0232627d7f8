/*
 * A width and height pair that can be written to and read back from a Parcel, compared by value
 * and used as a hash key.
 */
package app.changebg.adapter

import android.os.Parcel
import android.os.Parcelable
import app.util.codec.StringDecoder
import app.util.text.StringBuildHelper

class ImageSize(val width: Int, val height: Int) : Parcelable {

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ImageSize> {
        override fun createFromParcel(parcel: Parcel): ImageSize {
            return ImageSize(parcel)
        }

        override fun newArray(size: Int): Array<ImageSize?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads must follow writeToParcel's order, width then height, or the two values swap.
     */
    constructor(parcel: Parcel) : this(
        width = parcel.readInt(),
        height = parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other as? ImageSize)?.let {
            this.width == it.width && this.height == it.height
        } ?: false
    }

    /**
     * Equal sizes hash equally. 2 by 5 gives 67, as does 1 by 36, so different sizes can collide.
     */
    override fun hashCode(): Int = this.width * 31 + this.height

    override fun toString(): String =
        StringBuildHelper.appendDecodedToString(
            byteArrayOf(),
            34,
            StringBuilder()
                .append(StringDecoder.decryptString(byteArrayOf(), 90))
                .append(this.width)
                .apply { append(StringDecoder.decryptString(byteArrayOf(), 117)) }
                .append(this.height)
        )
}
