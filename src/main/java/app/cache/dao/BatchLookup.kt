package app.cache.dao

import app.cache.model.ItemDetail

/** Look-ups in the junk rules: by package names, by rule codes, or all of them. */
interface BatchLookup {

    fun fetchByNames(names: List<String>): List<ItemDetail>

    fun fetchByCodes(codes: List<String>): List<ItemDetail>

    fun fetchAll(): List<ItemDetail>

    /** [fetchByNames] under the name the junk repository uses. */
    fun queryByKeys(keys: List<String>): List<ItemDetail> = fetchByNames(keys)
}
