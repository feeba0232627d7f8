/*
 * Declares the suspend-based data contract for UpdateRecord lists, favorites, history and tasks,
 * plus a non-suspending count by integer type; saving and removing report success as a Boolean.
 */
package app.selection.model2

import app.cache.request.ParcelItem
import app.cache.request.ParcelableScene
import app.cache.request.UpdateRecord

interface BookRepository {
    fun getCount(type: Int): Int
    suspend fun saveItems(items: List<UpdateRecord?>?) : Boolean
    suspend fun removeItems(items: List<UpdateRecord>?) : Boolean
    suspend fun getFavorites(): List<ParcelableScene>?
    suspend fun getHistory(): List<ParcelItem>
    suspend fun getTasks(): List<ParcelItem>?
    suspend fun getItems(): MutableList<UpdateRecord?>?
    suspend fun getRecords(): List<UpdateRecord?>?
}
