/*
 * Receives each AdStatus from an ad request and logs it as a warning. The tag and message prefix
 * are rebuilt from encoded bytes on every call.
 */
package app.home.list.ad

import ad.callback.Consumer
import app.ads.util.AdLogger
import app.util.codec.StringCipher
import app.util.codec.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusLogger: Consumer<AdStatus> {
	override fun accept(status: AdStatus) {
		val tag = StringCipher.decode(byteArrayOf(), 10)
		// undo the chained XOR on the bytes
		val bytes = byteArrayOf()
		var i = 12
		while (i >= 1) {
			bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
			i--
		}
		bytes[0] = (215 xor bytes[0].toInt()).toByte()
		// The status is appended through its string form, after the decoded prefix and separator.
		AdLogger.warn(tag, "${String(bytes, Charsets.UTF_8)}${StringDecoder.decode(byteArrayOf(), 9)}$status")
	}
}
