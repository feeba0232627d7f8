package app.model2

/**
 * One option of a clean page's tab menu (a sort order or a filter): its [title], whether it is the [expanded]
 * (chosen) one, and [data], what picking it does.
 */
class CleanupHeader(
    var title: String,
    var expanded: Boolean,
    var data: () -> Unit
) {
    override fun toString(): String = "CleanupHeader(title=$title, expanded=$expanded)"
}
