/*
 * Parcelable media record with MIME-based type checks. writeToParcel and MediaItemCreator must
 * handle the same fields in the same order. Both write and read id and size as nullable boxed
 * values and dateAdded as a primitive long.
 */
package app.gallery.ui.model

import O000OOO0.oo0O0O.oOooo0Oo
import android.os.Parcel
import android.os.Parcelable

data class MediaItem2(
    val id: Long? = 0,
    val name: String? = "",
    val path: String? = "",
    val size: Long? = 0,
    val mimeType: String? = "",
    val dateAdded: Long = 0,
    val thumbnailPath: String? = "",
    val bucketName: String? = "",
    val albumName: String? = "",
    val remark: String? = null
) : Parcelable {

    /**
     * False for a null mimeType, otherwise a substring match against a decoded marker.
     */
    val isVideo: Boolean
        get() = mimeType != null && mimeType.contains(
            oOooo0Oo.ooOo0o00(byteArrayOf(), 101)
        )

    val isImage: Boolean
        get() = mimeType != null && mimeType.contains(oOooo0Oo.ooOo0o00(byteArrayOf(), 92))

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // writeValue keeps a null id distinct, which readValue restores on the reading side.
        writeValue(id)
        writeString(name)
        writeString(path)
        writeValue(size)
        writeString(mimeType)
        // dateAdded is non-null, so it uses writeLong, paired with readLong at the same position.
        writeLong(dateAdded)
        writeString(thumbnailPath)
        writeString(bucketName)
        writeString(albumName)
        writeString(remark)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = MediaItemCreator()
    }

    class MediaItemCreator : Parcelable.Creator<MediaItem2> {
        override fun createFromParcel(parcel: Parcel): MediaItem2 = with(parcel) {
            return MediaItem2(
                readValue(Long::class.java.classLoader) as? Long,
                readString(),
                readString(),
                readValue(Long::class.java.classLoader) as? Long,
                readString(),
                readLong(),
                readString(),
                readString(),
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<MediaItem2?> {
            return arrayOfNulls(size)
        }
    }
}
