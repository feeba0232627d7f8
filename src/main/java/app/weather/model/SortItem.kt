package app.weather.model

/**
 * Item that can be ordered by its sort key.
 */
interface SortItem {

    fun sortKey(): Int
}
