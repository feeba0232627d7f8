package app.data.repo.local.kv.dao

/** The access object of the key-value table kvlite; [KvDao_Impl] is its implementation. */
interface KvDao
