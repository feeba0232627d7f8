/*
 * Handles status updates for the frameRight ad: it logs a message built from decoded text and the
 * entry, passes the entry's status to the fragment's topStatusCallback, and then closes the host
 * Activity for a few statuses.
 */
package app.ad.flow.fragment.b

import ad.callback.Consumer
import app.ad.manager.model.AdEntry
import app.pipe.control.PreferenceStores
import app.util.codec.StringDecoder

/**
 * frameRight 广告状态处理：记录日志，转发状态，并按状态关闭Activity
 */
class AdStatusHandler<T>(
    @JvmField val fragment: UnlockRedPackPlusFragment
) : Consumer<T> {
    override fun accept(t: T) {
        val entry = t as AdEntry<*>
        val logger = PreferenceStores.tokenStore
        val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 69))
        // 逐字节异或还原字符串
        val bs = byteArrayOf()
        // Walks from index 6 down to 1, XORing each byte with the one before it, then XORs the
        // first byte with a constant.
        var index = 6
        while (index >= 1) {
            val prev = index - 1
            bs[index] = (bs[index].toInt() xor bs[prev].toInt()).toByte()
            index = prev
        }
        bs[0] = (83 xor bs[0].toInt()).toByte()
        logger.info(builder.append(String(bs, Charsets.UTF_8)).append(':').append(entry).toString())
        // The status is forwarded before the ordinal check, so the callback gets it even when the
        // Activity is then closed.
        this.fragment.topStatusCallback.accept(entry.status)
        // Only ordinals 4, 6 and 7 call finishActivity; any other ordinal does nothing.
        when (entry.status.ordinal) {
            4, 6, 7 -> {
                fragment.finishActivity()
            }
            else -> {}
        }
    }
}
