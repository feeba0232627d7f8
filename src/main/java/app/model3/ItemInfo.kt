/*
 * Describes one item by type, title, subtitle, code and version, and writes and reads those five
 * fields through a Parcel in one fixed order.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable

data class ItemInfo(val type: Int, val title: String, val subTitle: String = "", var code: String = "", var version: Int = 0) : Parcelable {
    class ItemInfoCreator : Parcelable.Creator<ItemInfo> {
        override fun createFromParcel(parcel: Parcel) =
            ItemInfo(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt())

        override fun newArray(size: Int) =
            arrayOfNulls<ItemInfo?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemInfo> = ItemInfoCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(code)
        parcel.writeInt(version)
    }
}
