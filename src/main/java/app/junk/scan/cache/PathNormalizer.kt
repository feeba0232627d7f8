/*
 * Fetches item details from the junk database by key and decrypts their note and extra fields in
 * place. Callers must run normalizePaths after fetchByNames before reading those fields.
 */
package app.junk.scan.cache

import app.cache.model.ItemDetail
import com.vellafen.api.db.JunkDatabase
import app.config.online.AesStringDecryptor

class PathNormalizer {
    /**
     * The database lookup object is opened on the first fetch, not at construction.
     */
    val databaseLazy = lazy {
        JunkDatabase.getInstance().batchLookup()
    }

    fun fetchByNames(keys: List<String>): List<ItemDetail> = databaseLazy.value.queryByKeys(keys)

    // Decrypts the stored note and extra values of each item in place.
    fun normalizePaths(items: List<ItemDetail>?): List<ItemDetail>? {
        // A null list is returned as null; otherwise the items are changed in place and the same
        // list is returned.
        if (items != null) {
            for (item in items) {
                val note = item.note
                val extra = item.extra
                // Null or empty values stay untouched; non-empty ones are decrypted and then have
                // a fixed substring removed.
                val hasNote = note != null && note.length != 0
                var isEmptyExtra = true
                if (hasNote) {
                    val decrypted = AesStringDecryptor.decrypt(note)
                    item.note = decrypted.replace(
                        O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 150),
                        ""
                    )
                }
                if (extra != null && extra.length != 0) {
                    isEmptyExtra = false
                }
                if (!isEmptyExtra) {
                    val decrypted = AesStringDecryptor.decrypt(extra)
                    item.extra = decrypted.replace(
                        oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 42),
                        ""
                    )
                }
            }
        }
        return items
    }
}
