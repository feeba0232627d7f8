/*
 * Orders file entries by size, largest first, by swapping compareValues arguments.
 */
package app.media.clean.ui

import ad.callback.FileEntry

class DescendingComparator<T> : Comparator<FileEntry> {
    override fun compare(first: FileEntry, second: FileEntry) = compareValues(second.size, first.size)
}
