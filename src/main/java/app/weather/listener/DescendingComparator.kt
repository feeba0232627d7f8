/*
 * Sorts SortItem values from highest to lowest key; any other element type throws
 * ClassCastException.
 */
package app.weather.listener

import app.weather.model.SortItem

class DescendingComparator<T> : Comparator<T> {

    /**
     * Comparing the second argument's key to the first's reverses natural order: keys 3 and 5 give
     * a positive result, so 5 comes first.
     */
    override fun compare(v2: T, v1: T) = (v1 as SortItem).sortKey().compareTo(
        (v2 as SortItem).sortKey()
    )
}
