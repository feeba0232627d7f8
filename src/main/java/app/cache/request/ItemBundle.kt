package app.cache.request

import android.os.Parcel
import android.os.Parcelable

/**
 * What the scene host (`app.scenes.ScenesActivity`) is started with: the scene id ([type]), the ids of the scenes
 * its result page recommends ([ids]), and the scene's ad position ([title], empty: none) with two further labels.
 */
class ItemBundle(
    val type: Int,
    val ids: List<Int>?,
    val title: String?,
    val name: String?,
    val extra: String?,
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.createIntArray()?.toList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeIntArray(ids?.toIntArray())
        dest.writeString(title)
        dest.writeString(name)
        dest.writeString(extra)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ItemBundle> {
        override fun createFromParcel(source: Parcel): ItemBundle = ItemBundle(source)

        override fun newArray(size: Int): Array<ItemBundle?> = arrayOfNulls(size)
    }
}
