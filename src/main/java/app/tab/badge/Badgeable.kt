package app.tab.badge

interface Badgeable {
    /**
     * Add badge to the Tab.
     */
    fun setBadge(number: Int)

    /**
     * Add badge to the Tab.
     */
    fun setBadge(show: Boolean)
}
