/*
 * Builds a signed parameter list for the online config request and passes the signature to
 * AppNameComparator.load on the IO dispatcher. The list starts from RequestSigner's device pairs.
 * It then adds a code chosen by whether ExternalCacheFlag's flag file exists, the user and session
 * ids from AppHolder's component (empty when the component is null), and a value chosen by
 * AppProxy.isEnabled.
 */
package app.config.online

import app.util.codec.StringDecoder
import app.lifecycle.support.AppProxy
import app.lifecycle.support.ExternalCacheFlag
import app.component2.AppHolder
import app.util.codec.StringCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OnlineConfigFetcher {

    suspend fun fetch() {
        val code: String
        if (ExternalCacheFlag.instance.hasFlagFile()) {
            code = StringDecoder.decode(byteArrayOf(), 64)
        } else {
            code =
                StringCipher.decode(byteArrayOf(), 51)
        }

        val pairs = RequestSigner.collectDeviceInfo()

        // Inline-encoded key: each byte is XORed with the byte before it, the first one with 0xE0
        val keyBytes = byteArrayOf()
        // Decoding runs from the last index down, so each byte is XORed with its still-encoded
        // predecessor. Index 0 comes last, using the fixed seed.
        for (i in 6 downTo 1) {
            keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
        }
        keyBytes[0] = (keyBytes[0].toInt() xor 0xE0).toByte()
        val codeKey = String(keyBytes, Charsets.UTF_8)

        pairs.add(Pair(codeKey, code))
        val sdkInfo = AppHolder.component.get()
        pairs.add(Pair(StringDecoder.decode(byteArrayOf(), 130), sdkInfo?.getUserId().orEmpty()))
        pairs.add(Pair(StringCipher.decode(byteArrayOf(), 73), sdkInfo?.getSessionId().orEmpty()))
        pairs.add(Pair(StringDecoder.decode(byteArrayOf(), 235),
            if (AppProxy.isEnabled()) StringCipher.decode(byteArrayOf(), 220)
            else StringDecoder.decode(byteArrayOf(), 105)))

        // Signing must come after every pair is added, or the signature would not cover them.
        val sign = RequestSigner.signParams(pairs)
        // Only load runs on IO; collection and signing run on the caller's dispatcher.
        withContext(Dispatchers.IO) {
            AppNameComparator.load(sign)
        }
    }
}
