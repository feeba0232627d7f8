/*
 * Holds the cache key strings that ActivityLauncher.start uses to write into HandlerCache. Each
 * key is decoded once, when the object is first initialized. Properties and the init block run in
 * declaration order, so the init block runs after animatedKey and before resultCodeKey, and the
 * string it decodes is thrown away. extraKey is the only key decoded through StringDecoder.
 */
package app.config2

import app.util.codec.XorDecoder
import app.lottie.strings.XorStrings
import app.util.codec.StringDecoder

object ConfigKeys {
    /**
     * titleKey alone is decoded with XorDecoder.decodeInPlace, which changes the array before the
     * String is built from it.
     */
    @JvmField val titleKey: String = byteArrayOf().let { XorDecoder.decodeInPlace(it, 249); String(it, Charsets.UTF_8) }
    /**
     * XorStrings.decode gets the same array as both of its byte arguments, along with a number and
     * UTF-8, and returns the key.
     */
    @JvmField val fragmentKey: String = byteArrayOf().let { XorStrings.decode(it, 49, it, Charsets.UTF_8) }
    @JvmField val trueFlagKey: String = byteArrayOf().let { XorStrings.decode(it, 49, it, Charsets.UTF_8) }
    @JvmField val newTaskKey: String = byteArrayOf().let { XorStrings.decode(it, 158, it, Charsets.UTF_8) }
    @JvmField val animatedKey: String = byteArrayOf().let { XorStrings.decode(it, 205, it, Charsets.UTF_8) }

    init {
        val unusedBytes = byteArrayOf()
        XorDecoder.decodeInPlace(unusedBytes, 10)
        String(unusedBytes, Charsets.UTF_8)
    }

    @JvmField val resultCodeKey: String = byteArrayOf().let { XorStrings.decode(it, 10, it, Charsets.UTF_8) }
    @JvmField val resultDataKey: String = byteArrayOf().let { XorStrings.decode(it, 0, it, Charsets.UTF_8) }
    @JvmField val themeKey: String = byteArrayOf().let { XorStrings.decode(it, 41, it, Charsets.UTF_8) }
    @JvmField val enterAnimKey: String = byteArrayOf().let { XorStrings.decode(it, 162, it, Charsets.UTF_8) }
    @JvmField val exitAnimKey: String = byteArrayOf().let { XorStrings.decode(it, 133, it, Charsets.UTF_8) }
    @JvmField val titleResKey: String = byteArrayOf().let { XorStrings.decode(it, 247, it, Charsets.UTF_8) }
    @JvmField val bgColorKey: String = byteArrayOf().let { XorStrings.decode(it, 246, it, Charsets.UTF_8) }
    @JvmField val resultFlagKey: String = byteArrayOf().let { XorStrings.decode(it, 10, it, Charsets.UTF_8) }
    @JvmField val extraKey: String = StringDecoder.decrypt(byteArrayOf(), 169)
}
