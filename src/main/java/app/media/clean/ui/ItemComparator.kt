/*
 * Sorts file entries by ascending dateAdded; a null entry throws NullPointerException.
 */
package app.media.clean.ui

import ad.callback.FileEntry
import java.util.Comparator

class ItemComparator<T> : Comparator<FileEntry?> {

    override fun compare(o1: FileEntry?, o2: FileEntry?): Int {
        return compareValues(o1!!.dateAdded, o2!!.dateAdded)
    }
}
