package com.dn.vi.app.repo.kv

import androidx.room.RoomDatabase
import app.data.repo.local.kv.dao.KvDao

/** The key-value database (table kvlite); Room's implementation is [KvDatabase_Impl]. */
abstract class KvDatabase : RoomDatabase() {

    abstract fun getKvDao(): KvDao

    /** Deletes every row of kvlite. */
    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            db.execSQL("DELETE FROM `kvlite`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }
}
