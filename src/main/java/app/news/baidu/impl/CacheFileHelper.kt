/*
 * Resolves on-disk cache files for news keys and lazily builds a string-decoding API service. One
 * shared helper is reached through the companion's lazy instance.
 */
package app.news.baidu.impl

import app.storage.files.AppHolder
import app.storage.files.CacheFiles
import app.network.api2.ApiClientFactory
import app.network.api2.StringDecoder2
import java.io.File

class CacheFileHelper {
    val storageLazy = lazy { ApiClientFactory.createService(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 52), StringDecoder2::class.java, null) }
    companion object {
        val lazyInstance = lazy { CacheFileHelper() }
        val instance: CacheFileHelper get() = lazyInstance.value

        init {
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 112)
        }
    }
    /**
     * The path is the cache directory, then a fixed subdirectory, then the hex digest of the key,
     * so equal keys always map to the same file. No file is created here.
     */
    fun getCacheFile(cacheKey: String): File = CacheFiles.findCacheDir(AppHolder.context).let { File(it, O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 182)) } .let { File(it, CacheFiles.digestHex(cacheKey)) }
}
