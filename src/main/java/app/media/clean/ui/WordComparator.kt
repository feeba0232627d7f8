package app.media.clean.ui

import ad.callback.FileEntry

// Orders entries by dateAdded, newest first.
internal class WordComparator<T> : Comparator<Any?> {
    override fun compare(hotWord: Any?, hotWord2: Any?): Int =
        compareValues((hotWord2 as FileEntry).dateAdded, (hotWord as FileEntry).dateAdded)
}
