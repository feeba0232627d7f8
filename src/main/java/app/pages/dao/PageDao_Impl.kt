package app.pages.dao

import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The [SlotStore] of the scenes battery database: one row per battery record, [SlotKey.sequence] the time it
 * was taken and [SlotKey.slot] the level.
 */
class PageDao_Impl(private val db: RoomDatabase) : SlotStore {

    override suspend fun delete(vararg slots: SlotKey) = withContext(Dispatchers.IO) {
        val sqlite = db.openHelper.writableDatabase
        for (slot in slots) {
            sqlite.execSQL("DELETE FROM $TABLE WHERE $SEQUENCE = ? AND $SLOT = ?", arrayOf<Any>(slot.sequence, slot.slot))
        }
    }

    override suspend fun loadSlotsFrom(sequence: Long): List<SlotKey> =
        query("SELECT $SEQUENCE, $SLOT FROM $TABLE WHERE $SEQUENCE >= ? ORDER BY $SEQUENCE", arrayOf(sequence))

    override suspend fun clearAll() = withContext(Dispatchers.IO) {
        db.openHelper.writableDatabase.execSQL("DELETE FROM $TABLE")
    }

    override suspend fun loadAll(): List<SlotKey> =
        query("SELECT $SEQUENCE, $SLOT FROM $TABLE ORDER BY $SEQUENCE", emptyArray())

    override suspend fun saveSlots(vararg slots: SlotKey) = withContext(Dispatchers.IO) {
        val sqlite = db.openHelper.writableDatabase
        for (slot in slots) {
            sqlite.execSQL("INSERT OR REPLACE INTO $TABLE ($SEQUENCE, $SLOT) VALUES (?, ?)", arrayOf<Any>(slot.sequence, slot.slot))
        }
    }

    private suspend fun query(sql: String, args: Array<Any>): List<SlotKey> = withContext(Dispatchers.IO) {
        db.openHelper.readableDatabase.query(SimpleSQLiteQuery(sql, args)).use { cursor ->
            val list = ArrayList<SlotKey>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(SlotKey(cursor.getLong(0), cursor.getInt(1)))
            }
            list
        }
    }

    companion object {
        const val TABLE = "ScenesBatteryEntity"
        const val SEQUENCE = "time"
        const val SLOT = "level"
    }
}
