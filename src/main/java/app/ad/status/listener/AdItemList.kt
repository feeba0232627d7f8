/*
 * Wraps a list of AdItem and looks items up by one chosen field.
 */
package app.ad.status.listener

data class AdItemList(val items: List<AdItem>) {
    // type 1 matches the item's type, 2 its value, anything else its name
    fun findItem(s: String, type: Int): AdItem? {
        // Returns the first match in list order, or null for an empty list or no match; later
        // duplicates are never returned.
        return items.find {
            when(type) {
                1 -> it.type == s
                2 -> it.value == s
                else -> it.name == s
            }
        }
    }

    fun containsItem(o: AdItem?): Boolean {
        return o?.type == O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 82)
    }

    override fun toString(): String = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 31) + items + ")"
}
