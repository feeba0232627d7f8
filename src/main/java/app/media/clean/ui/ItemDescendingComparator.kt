/*
 * Orders file entries by dateAdded descending by passing b before a to compareValues.
 */
package app.media.clean.ui

import ad.callback.FileEntry
import java.util.Comparator

class ItemDescendingComparator<T> : Comparator<FileEntry?> {
    override fun compare(a: FileEntry?, b: FileEntry?): Int = compareValues(b!!.dateAdded, a!!.dateAdded)
}
