/*
 * Sends ad requests down one of two paths and reports progress as AdStatus values. loadAd hands a
 * container-backed host to AdController and passes each AdEntry's status to the caller. showAd
 * builds one AdEvents object that logs every event and forwards a matching status. When the
 * AppInfo check is set, showAd fires a reward and then a close at once and returns. Otherwise it
 * wraps the events in an EventObserver and shows an AdDialogFragment under a tag built from
 * in-place decoded bytes plus a random number.
 */
package ads.rewardvideo.impl

import android.view.ViewGroup
import app.lifecycle.support.AppProxy
import app.lifecycle.support.EventDispatcher
import app.logging.Log2 as Logger
import ad.flow.AdController
import ad.flow.AdManager
import app.ui.binding.host.HostFactory
import app.ad.manager.model.AdEntry
import ad.view.ViewCreator
import app.ad.dialog.AdDialogFragment
import app.util.codec.StringCipher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.random.Random
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.util.codec.StringDecoder
import common.ui.layout.DefaultLayoutLoader
import ad.callback.Consumer

/**
 * Shows ads either inside a container or as a reward dialog and reports
 * their state through an [AdStatus] callback.
 */
public object RewardAdLoader {

    /**
     * Public mutable counter exposed to Java as a plain static field; neither method here reads or
     * changes it.
     */
    @JvmField
    public var loadCount: Int = 0

    /**
     * Wraps the container in a view-group host and delegates to AdController; the callback
     * receives only each entry's status, not the entry itself. The default viewCreator is a fresh
     * DefaultLayoutLoader per call.
     */
    public fun loadAd(
            adPosition: String,
            container: ViewGroup,
            lifecycleOwner: LifecycleOwner,
            viewCreator: ViewCreator = DefaultLayoutLoader(),
            callback: (AdStatus) -> Unit,
    ) {
        AdController.instance.loadAd(
            adPosition,
            HostFactory.createViewGroupHost(container),
            lifecycleOwner,
            viewCreator,
            Consumer { entry: AdEntry<*> ->
                callback(entry.status)
            },
        )
    }

    /**
     * Each event override logs first and then calls callback with its status; note onStart maps to
     * REWARD, onShow to NORMAL and onReady to LOAD_END.
     */
    public fun showAd(
            adPosition: String,
            fragmentManager: FragmentManager,
            callback: (AdStatus) -> Unit,
    ) {
        val adEvent: AdEvents =
            object : AdEvents() {
                override fun onStart() {
                    Logger.getLogger(StringCipher.decode(byteArrayOf(), 8)).log(StringDecoder.decode(byteArrayOf(), 219))
                    callback(AdStatus.REWARD)
                }
                override fun onClick() {
                    Logger.getLogger(StringCipher.decode(byteArrayOf(), 8)).log(StringDecoder.decode(byteArrayOf(), 65))
                    callback(AdStatus.CLICK)
                }
                override fun onClose() {
                    Logger.getLogger(StringCipher.decode(byteArrayOf(), 8)).log(StringCipher.decode(byteArrayOf(), 102))
                    callback(AdStatus.CLOSE)
                }
                override fun onError(error: String) {
                    // The error text goes only into the log; callback receives just ERROR, so the
                    // reason is not passed on.
                    Logger.getLogger(StringCipher.decode(byteArrayOf(), 8)).log(StringCipher.decode(byteArrayOf(), 40) + error)
                    callback(AdStatus.ERROR)
                }
                override fun onLoadSuccess() {
                    Logger.getLogger(StringCipher.decode(byteArrayOf(), 8)).log(StringDecoder.decode(byteArrayOf(), 147))
                    callback(AdStatus.LOAD_SUCCESS)
                }
                override fun onShow() {
                    Logger.getLogger(StringCipher.decode(byteArrayOf(), 8)).log(StringCipher.decode(byteArrayOf(), 185))
                    callback(AdStatus.NORMAL)
                }
                override fun onReady() {
                    Logger.getLogger(StringCipher.decode(byteArrayOf(), 8)).log(StringDecoder.decode(byteArrayOf(), 236))
                    callback(AdStatus.LOAD_END)
                }
            }

        // Read once so the logging step and the branch below both act on the same value.
        val isPrecheck = AppProxy.AppInfo.isStartLR()

        if (isPrecheck) {
            EventDispatcher.Logger.open(StringDecoder.decode(byteArrayOf(), 227))
        }
        val adItem = AdManager.AdConfigHolder.instance().findAd(adPosition)
        adItem?.type

        if (isPrecheck) {
            // Report a reward and a close right away without showing the dialog
            adEvent.onStart()
            // Callers see REWARD followed by CLOSE, in that order, and fragmentManager is never
            // used on this path.
            adEvent.onClose()
            return
        } else {
            val factory =
                AdDialogFragment.newInstance(
                    AdDialogFragment.AdParams(adPosition, true, false, true),
                    EventObserver(adEvent),
                )
            // The tag prefix is decoded in place and followed by a random number
            val bytes = byteArrayOf()
            // Walks from the last index down to 1, xoring each byte with its left neighbour, which
            // has not been changed yet because the loop runs right to left; index 0 is then xored
            // with a constant. For two bytes [a, b] the result is [110 xor a, b xor a].
            var index = 15
            while (index >= 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                index--
            }
            bytes[0] = (110 xor bytes[0].toInt()).toByte()
            // The suffix is drawn from 1 to 100 inclusive, so a tag might read prefix plus 42;
            // repeated shows usually get different tags, but they can repeat.
            val pageKey = String(bytes, Charsets.UTF_8) + (1..100).random(Random)
            factory.show(fragmentManager, pageKey)
        }
    }
}
