/*
 * Keeps one process-wide Room database, built lazily on first request from a prepackaged asset,
 * with entry queries reached through phraseDao.
 */
package com.mc.cpyr.module_phrase.db

import androidx.room.RoomDatabase
import app.base.di.baseAppComponent
import app.data.cache.dao.EntryQueries
import androidx.room.Room

abstract class PhraseDatabase : RoomDatabase() {

    abstract fun phraseDao(): EntryQueries

    companion object {

        /**
         * Built on first access only; main-thread queries are allowed, and a missing migration
         * path discards the stored data instead of throwing.
         */
        private val databaseLazy by lazy {
            Room.databaseBuilder(
                baseAppComponent.context().applicationContext,
                PhraseDatabase::class.java,
                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 164)
            )
                .createFromAsset(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 199))
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }

        init {
            // The decoded value is not used.
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 130)
        }

        /**
         * Every call returns the same instance, and the first call triggers the build.
         */
        fun getPhraseDatabase(): PhraseDatabase {
            return databaseLazy
        }
    }
}
