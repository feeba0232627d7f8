/*
 * Holds the data for one action entry and carries it across Android Parcels. writeToParcel writes
 * a leading int and then every field except tracker in a fixed order, and the Parcel constructor
 * reads them back in that same order, discarding the leading int. CREATOR is the hook Android uses
 * to rebuild instances and arrays, and toString builds debug text from some of the fields.
 */
package app.ui.model

import android.os.Parcel
import android.os.Parcelable
import ad.callback.Consumer
import app.util.codec.TextDecoder
import app.util.codec.ByteStringDecoder

class ActionItem() : Parcelable {

    var name: String? = null
    var subtitle: String? = null
    /**
     * This default stays when a parcel carries a null title, because the Parcel constructor falls
     * back to it.
     */
    var title: String = TextDecoder.decode(byteArrayOf(), 86)
    var tags: List<String>? = null
    var type: Int = 0
    var key: String? = null
    var label: String? = null
    var description: String? = null
    var category: String? = null
    var iconUrl: String? = null
    var author: String? = null

    /**
     * writeToParcel never writes this field, so a copy rebuilt from a parcel always has a null
     * tracker.
     */
    @Transient
    var tracker: Consumer<TransitionGroup>? = null

    var enabled = false
    var visible = false

    /**
     * Only type, subtitle, category, author, description, tags and label are printed, with
     * decoder-produced separators between them, and null fields print as null.
     */
    override fun toString() = buildString {
        append(ByteStringDecoder.decode(byteArrayOf(), 90))
        append(type)
        append(TextDecoder.decode(byteArrayOf(), 83))
        append(subtitle)
        append(ByteStringDecoder.decode(byteArrayOf(), 70))
        append(category)
        append(TextDecoder.decode(byteArrayOf(), 147))
        append(author)
        append(TextDecoder.decode(byteArrayOf(), 238))
        append(description)
        append(ByteStringDecoder.decode(byteArrayOf(), 183))
        append(tags)
        append(TextDecoder.decode(byteArrayOf(), 206))
        append(label)
        append(")")
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Parcel constructor reads this int and ignores it, and both sides must keep it so
        // that later reads stay aligned.
        dest.writeInt(1)
        dest.writeString(name)
        dest.writeString(subtitle)
        dest.writeString(title)
        dest.writeStringList(tags)
        dest.writeInt(type)
        dest.writeString(key)
        dest.writeString(label)
        dest.writeString(description)
        dest.writeString(category)
        dest.writeString(iconUrl)
        dest.writeString(author)
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeInt(if (visible) 1 else 0)
    }

    /**
     * The reads must mirror writeToParcel field for field. Adding, removing or reordering a field
     * on one side alone shifts every later read.
     */
    constructor(source: Parcel) : this() {
        source.readInt()
        name = source.readString()
        subtitle = source.readString()
        title = source.readString() ?: title
        tags = source.createStringArrayList()
        type = source.readInt()
        key = source.readString()
        label = source.readString()
        description = source.readString()
        category = source.readString()
        iconUrl = source.readString()
        author = source.readString()
        enabled = source.readInt() != 0
        visible = source.readInt() != 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionItem> {
            override fun createFromParcel(source: Parcel) = ActionItem(source)

            override fun newArray(size: Int): Array<ActionItem?> = arrayOfNulls(size)
        }
    }
}
