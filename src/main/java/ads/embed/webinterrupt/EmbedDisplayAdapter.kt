/*
 * Shows an embedded banner ad inside a container view when the embed display layer asks for it,
 * then reacts to the ad's later status changes. open looks up the active activity for the
 * container's context and stops, logging an error, if there is none. Otherwise it wraps the
 * container in a host and asks the shared AdController to show a banner, passing an
 * EmbedCloseCallback. That callback receives each AdEntry update: error and blocked states open an
 * event through EventDispatcher, while closed or destroyed states close the Closeable handed in
 * alongside the web view.
 */
package ads.embed.webinterrupt

import android.view.ViewGroup
import ad.callback.Consumer
import ad.flow.AdController
import app.ui.binding.host.HostFactory
import app.ad.manager.model.AdEntry
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.lottie.results.ResultsFragment
import app.lifecycle.support.EventDispatcher
import app.pipe.control.PreferenceStores
import app.util.codec.StringCipher
import app.common.util.CoroutineHelper.getActivity as findActiveContext
import com.vig.ads.embed.EmbedAdDisplayAdapter
import java.io.Closeable

class EmbedDisplayAdapter : EmbedAdDisplayAdapter.DisplayCallback {

    override fun open(
        container: ViewGroup,
        webView: Closeable?,
        type: EmbedAdDisplayAdapter.EmbedAdType
    ) {
        val findActiveContext = findActiveContext(container.context)
        if (findActiveContext == null) {
            // Without an activity no banner is shown; the logged text ends with the context's
            // class name, or with "null" when the context is null.
            PreferenceStores.getMainStore().error(StringCipher.decode(byteArrayOf(), 252) + container.context?.javaClass?.name)
            return
        }
        if (type == EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED) {
            // Only inner embeds get this equal left and right padding; top and bottom are set to
            // zero, which replaces any vertical padding the container had.
            container.setPadding(ResultsFragment.innerPadding(), 0, ResultsFragment.innerPadding(), 0)
        }
        val adController = AdController.instance
        val host = HostFactory.createViewGroupHost(container)
        // inline-obfuscated string
        val bytes = byteArrayOf()
        for (index in 8 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (96 xor bytes[0].toInt()).toByte()
        val adId = String(bytes, Charsets.UTF_8)
        // Typed as Consumer<Any?> to match showEmbedBanner, so each status update reaches accept
        // as an untyped value.
        val callback: Consumer<Any?> = EmbedCloseCallback(webView)
        adController.showEmbedBanner(adId, host, callback = callback)
    }

    /**
     * Keeps the web view handle from open so it can be released once the banner is closed or
     * destroyed.
     */
    class EmbedCloseCallback<T>(webView: Closeable?) :
        Consumer<T> {
        private val mWebView: Closeable?
        override fun accept(data: T) {
            // A null value makes the !! throw, and a value that is not an AdEntry makes the cast
            // throw.
            val adEntry = data as AdEntry<*>?
            when (adEntry!!.status) {
                AdStatus.ERROR -> {
                    PreferenceStores.getMainStore()
                        .error(StringCipher.decode(byteArrayOf(), 87))
                    // inline-obfuscated string
                    val bytes = byteArrayOf()
                    for (index in 16 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 33).toByte()
                    EventDispatcher.open(String(bytes, Charsets.UTF_8))
                }
                AdStatus.BLOCKED -> {
                    // inline-obfuscated string
                    val bytes = byteArrayOf()
                    for (index in 17 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 37).toByte()
                    EventDispatcher.open(String(bytes, Charsets.UTF_8))
                }
                // Statuses other than these four are ignored; a null handle means nothing is
                // closed, and close runs once for each CLOSED or DESTROYED update received.
                AdStatus.CLOSED, AdStatus.DESTROYED -> if (mWebView != null) {
                    mWebView.close()
                }
                else -> {
                }
            }
        }

        init {
            mWebView = webView
        }
    }
}
