/*
 * Gives the gallery a Room database with an ItemDao, built once on first access of database using
 * the application context from baseAppComponent.
 */
package com.vellafen.gallery.datebase

import androidx.room.Room
import androidx.room.RoomDatabase
import app.base.di.baseAppComponent
import app.util.codec.StringUtils
import app.data.adpic.dao.ItemDao
import app.util.codec.StringDecoder

abstract class GalleryDataBase : RoomDatabase() {

    abstract fun getDao(): ItemDao

    companion object {

        init {
            StringDecoder.decryptString(byteArrayOf(), 50)
        }

        /** The app's gallery database, made on first use. */
        val database = lazy {
            // Callers may query on the main thread, and a schema version change with no migration
            // drops and recreates the tables, losing stored rows.
            Room.databaseBuilder(
                baseAppComponent.application.applicationContext,
                GalleryDataBase::class.java,
                StringUtils.decode(byteArrayOf(), 250)
            ).allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
