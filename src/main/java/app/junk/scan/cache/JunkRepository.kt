/*
 * Lazily created shared repository that looks up cached item details by key and returns them with
 * their note and extra values already decrypted by PathNormalizer.
 */
package app.junk.scan.cache

import app.cache.model.ItemDetail

class JunkRepository {
    companion object ApiClient {
        private val instanceLazy = lazy { JunkRepository() }

        /**
         * All three accessors return the same lazily built instance.
         */
        fun getInstance(): JunkRepository = instanceLazy.value

        fun instance(): JunkRepository = instanceLazy.value

        @get:JvmName("sharedInstance")
        val instance: JunkRepository
            get() = instanceLazy.value
    }

    private val normalizer = PathNormalizer()

    fun queryItems(keys: List<String>): List<ItemDetail> {
        val items = normalizer.fetchByNames(keys)
        normalizer.normalizePaths(items)
        return items
    }

    /** [queryItems] under the name the installed-package cleaner uses. */
    fun fetchPackages(packageNames: List<String>): List<ItemDetail> = queryItems(packageNames)
}
