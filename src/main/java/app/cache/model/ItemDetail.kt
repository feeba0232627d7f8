package app.cache.model

/**
 * One junk rule: a folder of an app that holds junk (cache, logs, temporary files). [title] is the app's package
 * name (the key the rules are looked up by), [name] the app's name, [label] the kind of junk, [path] the app's
 * folder, [note] and [extra] the rule's folder paths (stored enciphered, deciphered after loading), [level] how safe
 * the files are to delete. The scanners read the app's name as [kind].
 */
class ItemDetail(
    var id: Long? = null,
    var title: String? = null,
    var name: String? = null,
    var width: Int? = null,
    var height: Int? = null,
    var label: String? = null,
    var path: String? = null,
    var note: String? = null,
    var level: Int? = null,
    var extra: String? = null,
) {
    /** The app's name, under the name the scanners give the group label. */
    val kind: String?
        get() = name

    override fun toString(): String = "ItemDetail(id=$id, title=$title, name=$name, path=$path)"
}
