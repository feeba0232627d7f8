package ad.callback

import android.graphics.drawable.Drawable

/**
 * One kind of junk found by a scanner (an app's cache, the APK files, the logs ...): its [type], [label],
 * [description], [icon], the files it holds ([children]), their [size], and [id], the total the scanner adds up for
 * it. The scanners and screens use several names for the same fields: [title] and `category` are the [label],
 * [subtitle] and `packageName` the [description], `details` the [extra], `subentriesAt` and `entries` the
 * [children]; a constructor argument given under any of them fills the field.
 */
class ListItem(
    type: Int = 0,
    label: String? = null,
    description: String? = null,
    icon: Drawable? = null,
    size: Long = 0L,
    extra: NameValuePair? = null,
    children: MutableList<FileEntry>? = null,
    id: Long = 0L,
    title: String? = null,
    subtitle: String? = null,
    details: NameValuePair? = null,
    subentriesAt: MutableList<FileEntry>? = null,
    entries: MutableList<FileEntry>? = null,
    category: String? = null,
    packageName: String? = null,
) {
    var type: Int = type
    var label: String? = label ?: title ?: category
    var description: String? = description ?: subtitle ?: packageName
    var icon: Drawable? = icon
    var size: Long = size
    var extra: NameValuePair? = extra ?: details
    var children: MutableList<FileEntry>? = children ?: subentriesAt ?: entries
    var id: Long = id

    var title: String?
        get() = label
        set(v) {
            label = v
        }

    var subtitle: String?
        get() = description
        set(v) {
            description = v
        }

    override fun toString(): String = "ListItem(type=$type, label=$label, size=$size, children=${children?.size ?: 0})"
}
