/*
 * Provides two static helpers used by AdLifecycleHandler. One turns an ActionItem and a value into
 * a three-entry string map and sends it to EventDispatcher.dispatch. The other requests an ad
 * through AdLauncher, but only for a live, resumed FragmentActivity, and logs the resulting
 * AdStatus from a callback. Keys, tags and names come from decode calls or from byte arrays built
 * inline.
 */
package app.ad.launch

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import ad.callback.Consumer
import app.ad.dialog.AdLauncher
import app.ads.util.AdLogger
import app.lifecycle.support.EventDispatcher
import app.util.codec.TextCipher
import app.ui.model.ActionItem
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.util.codec.StringCipher
import java.util.LinkedHashMap

object BaseViewModel {
    init {
        // Decoded once at class load; the result is not kept.
        StringCipher.decode(byteArrayOf(), 146)
    }

    @JvmStatic
    fun reportEvent(
        item: ActionItem,
        value: String
    ) {
        // LinkedHashMap keeps the entries in insertion order: subtitle, then title, then value.
        val map: MutableMap<String, String> =
            LinkedHashMap()
        // A null subtitle is stored as an empty string, so every value in the map is non-null.
        map[StringCipher.decode(byteArrayOf(), 53)] = (item.subtitle ?: "")
        map[TextCipher.decode(byteArrayOf(), 157)] = item.title
        map[TextCipher.decode(byteArrayOf(), 53)] = value
        EventDispatcher.dispatch(TextCipher.decode(byteArrayOf(), 218), map)
    }

    @JvmStatic
    fun showAdIfResumed(context: Context?) {
        // Any other context, including null, is logged as a warning and no ad is requested.
        if (context !is FragmentActivity) {
            AdLogger.warn(
                StringCipher.decode(byteArrayOf(), 15),
                TextCipher.decode(
                    byteArrayOf(),
                    19
                ) + context + TextCipher.decode(byteArrayOf(), 234)
            )
            return
        }
        // All three checks must hold. A destroyed, finishing or not yet resumed activity gets no
        // ad request and no log entry.
        if (!context.isDestroyed && !context.isFinishing && context.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // Each byte is XOR-chained with the previous one; the first is keyed.
            val bytes = byteArrayOf()
            for (i in 8 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 52).toByte()
            val adName = String(
                bytes,
                Charsets.UTF_8
            )
            val params: AdActivity.AdParams = AdActivity.AdParams(adName)
            // Progress display is switched off before the parameters are handed to AdLauncher.
            params.showProgress = false
            AdLauncher.launchAdRequest(
                context,
                params,
                true,
                Consumer { adStatus: AdStatus ->
                    val tag = TextCipher.decode(byteArrayOf(), 210)
                    // Each byte is XOR-chained with the previous one; the first is keyed.
                    val messageBytes = byteArrayOf()
                    for (i in 12 downTo 1) {
                        messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
                    }
                    messageBytes[0] = (messageBytes[0].toInt() xor 215).toByte()
                    AdLogger.warn(
                        tag,
                        String(
                            messageBytes,
                            Charsets.UTF_8
                        ) + StringCipher.decode(byteArrayOf(), 122) + adStatus
                    )
                })
        }
    }
}
