/*
 * Orders file entries by size ascending, smaller entries first, via compareValues.
 */
package app.media.clean.ui

import ad.callback.FileEntry
import java.util.Comparator

class ItemSecondaryComparator<T> : Comparator<FileEntry?> {
    override fun compare(a: FileEntry?, b: FileEntry?): Int = compareValues(a!!.size, b!!.size)
}
