package app.model2

import ad.callback.FileEntry

/**
 * A header row of a media or document list: the files of one age bucket ([id]: 1 under a week, 2 under a month,
 * 3 under a year, 4 older), shown below it while [checked] (unfolded).
 */
class CleanupCategory(
    var checked: Boolean,
    val id: Int,
    val entries: List<FileEntry>
) {
    override fun toString(): String = "CleanupCategory(id=$id, checked=$checked, entries=${entries.size})"
}
