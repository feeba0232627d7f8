/*
 * Contract for persisting one ItemBatch and reading it back, or null.
 */
package app.holder.contract

import app.model3.ItemBatch

/** Simple storage contract. */
interface Store {
    fun save(itemBatch: ItemBatch): Boolean
    fun load(): ItemBatch?
}
