/*
 * Supplies the XmlConfig base class with a root tag and an input stream opened from the app's
 * bundled assets, so the base class can parse that asset; the companion builds a single instance
 * lazily and loads its entries when first accessed.
 */
package app.ads.util

import app.util.codec.ByteStrings.ByteStringDecryptor
import app.device.XmlConfig
import app.util.codec.TextStrings.StringDecryptor
import java.io.IOException
import java.io.InputStream

class AssetFileSource : XmlConfig() {

    override fun getRootTag(): String = StringDecryptor(byteArrayOf(), 240)

    @Throws(IOException::class)
    override fun openStream(): InputStream {
        return context.assets.open(ByteStringDecryptor(byteArrayOf(), 216))
    }

    companion object {
        private val instanceLazy = lazy {
            // getEntries runs once, inside the lazy initializer, so whoever first touches the
            // instance pays the cost of reading the asset.
            AssetFileSource().also { it.getEntries() }
        }

        init {
            ByteStringDecryptor(byteArrayOf(), 117)
        }
    }
}
