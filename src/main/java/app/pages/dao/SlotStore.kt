/*
 * Suspending storage contract for SlotKey records: save, delete, query by sequence, or clear all.
 */
package app.pages.dao

interface SlotStore {

    suspend fun delete(vararg slots: SlotKey)

    suspend fun loadSlotsFrom(sequence: Long): List<SlotKey>

    suspend fun clearAll()

    suspend fun loadAll(): List<SlotKey>

    suspend fun saveSlots(vararg slots: SlotKey)
}
