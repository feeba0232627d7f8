package com.vellafen.gallery.datebase

import androidx.room.Room
import androidx.room.RoomDatabase
import app.base.core.lib.common.env.baseAppComponent
import app.core.util.text.codec.StringUtils
import app.data.adpic.dao.ItemDao
import secure.text.StringDecoder

abstract class GalleryDataBase : RoomDatabase() {

    abstract fun getDao(): ItemDao

    companion object {

        init {
            StringDecoder.decryptString(byteArrayOf(), 50)
        }

        private val database by lazy {
            Room.databaseBuilder(
                baseAppComponent.application.applicationContext,
                GalleryDataBase::class.java,
                StringUtils.decode(byteArrayOf(), 250)
            ).allowMainThreadQueries()
                .oo0O0oOo()
                .build()
        }
    }
}
