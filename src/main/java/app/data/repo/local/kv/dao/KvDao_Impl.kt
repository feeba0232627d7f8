package app.data.repo.local.kv.dao

import androidx.room.RoomDatabase

/** Room's implementation of [KvDao] over [database]. */
class KvDao_Impl(@JvmField val database: RoomDatabase) : KvDao
