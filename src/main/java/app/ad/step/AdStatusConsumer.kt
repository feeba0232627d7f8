package app.ad.step

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import ad.callback.Consumer
import ui.ToastUtils
import kotlin.text.Charsets

class AdStatusConsumer<T>(
    private val continuation: Continuation<Boolean>
) : Consumer<AdStatus?> {
    private var resumed = false

    override fun accept(adStatus: AdStatus?) {
        when ((adStatus ?: return).ordinal) {
            3 -> {
                // Each byte is XOR-chained with the one before it; unchain from the end, then apply the key to the first.
                val bytes = byteArrayOf()
                for (i in 15 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 0xC4).toByte()
                ToastUtils.postToast(String(bytes, Charsets.UTF_8))
            }

            4 -> {
                val bytes = byteArrayOf()
                for (i in 16 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 0xB7).toByte()
                ToastUtils.postToast(String(bytes, Charsets.UTF_8))
            }

            6, 7 -> {
                // both statuses may arrive; the continuation takes the first
                if (!resumed) {
                    resumed = true
                    continuation.resume(true)
                }
            }

            else -> {}
        }
    }
}
