/*
 * Moves a list of ItemInfo plus a version number through a Parcel. writeToParcel stores the item
 * count, then each item, then the version, and the creator reads them back in that same order.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable

data class ItemBatch(val items: MutableList<ItemInfo>, val version: Long) : Parcelable {
    class ItemBatchCreator : Parcelable.Creator<ItemBatch> {
        /**
         * The read order must mirror writeToParcel: first the count, then that many items, then
         * the version, which is read last.
         */
        override fun createFromParcel(parcel: Parcel) =
            ItemBatch(parcel.readInt().let { size ->
                ArrayList<ItemInfo>(size).also {
                    var count = size
                    while (count != 0) {
                        it += ItemInfo.CREATOR.createFromParcel(parcel)
                        count--
                    }
                }
            }, parcel.readLong())

        override fun newArray(size: Int) =
            arrayOfNulls<ItemBatch?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemBatch> = ItemBatchCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.forEach {
            // Each item writes itself, so the bytes match what ItemInfo.CREATOR reads back above.
            it.writeToParcel(parcel, 0)
        }
        parcel.writeLong(version)
    }
}
