package com.mc.cpyr.module_phrase.db

import androidx.room.RoomDatabase
import com.base.library.app.core.di.baseAppComponent
import app.data.cache.dao.EntryQueries
import sync.log.oo0O0oOo

abstract class PhraseDatabase : RoomDatabase() {

    abstract fun phraseDao(): EntryQueries

    companion object {

        private val databaseLazy by lazy {
            oo0O0oOo.o00o0o0o(
                baseAppComponent.context().applicationContext,
                PhraseDatabase::class.java,
                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 164)
            )
                .createFromAsset(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 199))
                .allowMainThreadQueries()
                .oo0O0oOo()
                .build()
        }

        init {
            // The decoded value is not used.
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 130)
        }

        fun getPhraseDatabase(): PhraseDatabase {
            return databaseLazy
        }
    }
}
