package ad.callback

/**
 * The results of a scan: the found [items] (one [ListItem] per kind of junk) and their [totalSize] in bytes.
 * [value] and [children] are the same list, [result] and [timestamp] the same size, under the names that the
 * scanners and screens use.
 */
class ItemGroup(
    totalSize: Long = 0L,
    items: MutableList<ListItem>? = null,
    result: Long? = null,
    value: MutableList<ListItem>? = null,
) {
    var totalSize: Long = result ?: totalSize

    var items: MutableList<ListItem>? = value ?: items ?: mutableListOf()

    var result: Long
        get() = totalSize
        set(v) {
            totalSize = v
        }

    var timestamp: Long
        get() = totalSize
        set(v) {
            totalSize = v
        }

    var value: MutableList<ListItem>?
        get() = items
        set(v) {
            items = v
        }

    var children: MutableList<ListItem>?
        get() = items
        set(v) {
            items = v
        }
}
