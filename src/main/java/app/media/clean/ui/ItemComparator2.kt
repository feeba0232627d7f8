/*
 * Compares the sizes of two FileEntry items with the arguments swapped, which reverses the order
 * CoroutineHelper.compareValues gives; input of any other type fails the cast.
 */
package app.media.clean.ui

import ad.callback.FileEntry
import app.common.util.CoroutineHelper

class ItemComparator2<T> : Comparator<Any?> {

    override fun compare(first: Any?, second: Any?): Int {
        val secondEntry = second as FileEntry
        val firstEntry = first as FileEntry
        return CoroutineHelper.compareValues(secondEntry.size, firstEntry.size)
    }
}
