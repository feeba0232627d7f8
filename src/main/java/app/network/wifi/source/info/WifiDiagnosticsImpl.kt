/*
 * Builds a list of issue tags on Dispatchers.IO, adding one tag for each failed check:
 * ExtensionServiceProxy not ready, then a permission not granted to the application. An empty list
 * means both checks passed, and the order of the checks fixes the order of the tags.
 */
package app.network.wifi.source.info

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.base.di.AppComponentHolder as BaseAppProvider
import app.cache.request.TypeTag
import app.config.state.ExtensionServiceProxy
import app.network.wifi.source.WifiScanner
import app.util.codec.StringDecoder
import app.util.codec.TextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WifiDiagnosticsImpl : WifiScanner {
    override suspend fun getIssues(): List<TypeTag> =
        withContext(Dispatchers.IO) {
            val issues = arrayListOf<TypeTag>()
            if (!ExtensionServiceProxy.isReady()) {
                issues.add(
                    TypeTag(
                        TextDecoder.decode(byteArrayOf(), 101)
                    )
                )
            }
            // Any result other than PERMISSION_GRANTED, including a denial, adds the tag.
            if (ContextCompat.checkSelfPermission(
                    BaseAppProvider.baseAppComponent.getApplication(), TextDecoder.decode(byteArrayOf(), 253)
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                issues.add(
                    TypeTag(StringDecoder.decode(byteArrayOf(), 174))
                )
            }
            return@withContext issues
        }
}
