/*
 * Orders file entries by size, smallest first, using compareValues.
 */
package app.media.clean.ui

import ad.callback.FileEntry

class AscendingComparator<T> : Comparator<FileEntry> {
    override fun compare(first: FileEntry, second: FileEntry) = compareValues(first.size, second.size)
}
