package app.weather.listener

import app.weather.model.SortItem
import oo0ooOo.ooOOOoo.ooOOOoo.oO0OOo00.oo0oOOO

class DescendingComparator<T> : Comparator<T> {

    /**
     * Parameters are named in reverse, so the second argument's key is the receiver. Both casts
     * throw if an item is not a SortItem.
     */
    override fun compare(v2: T, v1: T) = (v1 as SortItem).sortKey().oo0oOOO(
        (v2 as SortItem).sortKey()
    )
}
