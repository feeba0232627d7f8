package app.junk.scan.cache

import app.cache.model.ItemDetail
import oo0OOoOo.ooO00o0o.oo0oOOOo.ooO000O.oo0O0oOo.oO00o.ooO0oO0O_2

class JunkRepository {
    companion object ApiClient {
        private val instanceLazy = ooO0oO0O_2.o00 { JunkRepository() }

        fun getInstance(): JunkRepository = instanceLazy.value
    }

    private val normalizer = PathNormalizer()

    fun queryItems(keys: List<String>): List<ItemDetail> {
        val items = normalizer.fetchByNames(keys)
        normalizer.normalizePaths(items)
        return items
    }
}
