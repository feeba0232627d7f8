/*
 * Resolves services by route path through ARouter and returns the navigation result as the
 * caller's type. Its init block runs once, on first access to the object, so it always runs before
 * the first lookup.
 */
package app.links

import com.alibaba.android.arouter.launcher.ARouter
import app.util.codec.StringCipher
import app.util.codec.StringDecoder

internal object ServiceLocator {
    // Decodes the object's obfuscated string constants when it is loaded
    init {
        StringCipher.decode(byteArrayOf(), 208)
        StringDecoder.decode(byteArrayOf(), 219)
        StringDecoder.decode(byteArrayOf(), 154)
        StringCipher.decode(byteArrayOf(), 159)
        StringDecoder.decode(byteArrayOf(), 49)
        StringDecoder.decode(byteArrayOf(), 113)
        StringDecoder.decode(byteArrayOf(), 253)
        StringCipher.decode(byteArrayOf(), 249)
        StringCipher.decode(byteArrayOf(), 223)
        StringCipher.decode(byteArrayOf(), 79)
        StringCipher.decode(byteArrayOf(), 12)
        StringCipher.decode(byteArrayOf(), 243)
        StringCipher.decode(byteArrayOf(), 89)
        StringCipher.decode(byteArrayOf(), 159)
        StringCipher.decode(byteArrayOf(), 5)
        StringDecoder.decode(byteArrayOf(), 172)
        StringDecoder.decode(byteArrayOf(), 247)
        StringDecoder.decode(byteArrayOf(), 117)
        StringCipher.decode(byteArrayOf(), 33)
    }

    /**
     * T is not reified, so as? T is unchecked. A result of the wrong type is not turned into null
     * here and can fail with ClassCastException where the caller uses it. A null navigation result
     * returns null.
     */
    fun <T> lookup(path: String): T? {
        // ARouter must have been initialised with ARouter.init before this, or getInstance throws.
        val router = ARouter.getInstance()
        return router.build(path).navigation() as? T
    }
}
