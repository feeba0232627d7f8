package app.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A row of the gallery table read and written by [app.data.adpic.dao.AdPicDaoImpl]:
 * its id, title, rating, label and creation time.
 */
class Item(
    @JvmField var itemId: Long,
    @JvmField var title: String?,
    @JvmField var rating: Long?,
    @JvmField var label: String?,
    @JvmField var createdAt: Long?,
) : Parcelable {

    /** Whether the row is ticked on the recycle-bin page. */
    @JvmField var isSelected: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Item) return false
        return itemId == other.itemId &&
                title == other.title &&
                rating == other.rating &&
                label == other.label &&
                createdAt == other.createdAt
    }

    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(itemId)
        dest.writeString(title)
        dest.writeValue(rating)
        dest.writeString(label)
        dest.writeValue(createdAt)
    }

    companion object {
        /** Rebuilds a row passed to the preview page in a bundle. */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Item> {
            override fun createFromParcel(source: Parcel): Item = Item(
                source.readLong(),
                source.readString(),
                source.readValue(Long::class.java.classLoader) as Long?,
                source.readString(),
                source.readValue(Long::class.java.classLoader) as Long?,
            )

            override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
        }
    }
}
