/*
 * Defines a Room database that exposes a SlotStore DAO. getInstance builds it with a migration
 * from schema version 1 to 2 that runs three SQL statements.
 */
package com.tz.gg.zz.popup.entity

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.pages.dao.SlotStore
import app.util.codec.StringDecoder
import app.util.codec.TextDecoder

abstract class ScenesBatteryDatabase : RoomDatabase() {

    abstract fun batteryDao(): SlotStore

    companion object {
        internal var instance: ScenesBatteryDatabase? = null

        /**
         * Each call runs the Room builder afresh and returns a new database object.
         */
        fun getInstance(context: Context): ScenesBatteryDatabase =
                Room.databaseBuilder(
                        context, ScenesBatteryDatabase::class.java, TextDecoder.decode(byteArrayOf(), 78)
                ).addMigrations(*arrayOf(MIGRATION_1_2)).build()

        val MIGRATION_1_2 = object : Migration(
                1, 2
        ) {
            // Room calls this when it opens a database stored at version 1 while the schema is at
            // version 2, and the statements run in the order written.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(StringDecoder.decode(byteArrayOf(), 64))
                database.execSQL(StringDecoder.decode(byteArrayOf(), 14))
                database.execSQL(TextDecoder.decode(byteArrayOf(), 227))
            }
        }

        init {
            StringDecoder.decode(byteArrayOf(), 154)
        }
    }
}
