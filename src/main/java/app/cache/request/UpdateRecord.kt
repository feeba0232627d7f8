package app.cache.request

import android.os.Parcel
import android.os.Parcelable

/**
 * An entry of the home page's grids and lists: the scene or tool id ([type]), when it was last opened, and whether
 * it is still marked as new ([dirty], shown with a highlighted title until the first click). Kept as JSON in the
 * key-value store between runs.
 */
open class UpdateRecord(
    @JvmField var type: Int,
    @JvmField var updateTime: Long,
    @JvmField var enabled: Boolean,
    @JvmField var dirty: Boolean
) : Parcelable {

    /** Icon of the entry (a drawable id), set from the repository when the list is loaded. */
    @JvmField
    var iconRes: Int = 0

    constructor() : this(0, 0L, false, false)

    protected constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readLong(), parcel.readInt() != 0, parcel.readInt() != 0
    ) {
        iconRes = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeLong(updateTime)
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeInt(if (dirty) 1 else 0)
        dest.writeInt(iconRes)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other.javaClass != javaClass) return false
        other as UpdateRecord
        return type == other.type && updateTime == other.updateTime && enabled == other.enabled &&
                dirty == other.dirty && iconRes == other.iconRes
    }

    override fun hashCode(): Int {
        var result = type
        result = 31 * result + updateTime.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + dirty.hashCode()
        result = 31 * result + iconRes
        return result
    }

    override fun toString(): String =
        "${javaClass.simpleName}(type=$type, updateTime=$updateTime, enabled=$enabled, dirty=$dirty, iconRes=$iconRes)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateRecord> = object : Parcelable.Creator<UpdateRecord> {
            override fun createFromParcel(source: Parcel): UpdateRecord = UpdateRecord(source)

            override fun newArray(size: Int): Array<UpdateRecord?> = arrayOfNulls(size)
        }
    }
}
