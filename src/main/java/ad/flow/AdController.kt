/*
 * Forwards ad loading, presence checks, cache checks and a flag to an AdLoader held in the
 * ValueHolder value. The convenience overloads build an AdLoadConfig from an id, owner, options,
 * size or host wrapper, and all of them end in loadAd(config, host, callback). When no loader is
 * set, loadAd and containsAd send an ERROR entry to the callback and return null or false, while
 * applyFlag and hasCache only log and return false. A loader must be set in value before any call
 * can succeed, and the companion hands out one lazily created shared controller.
 */
package ad.flow

import android.app.Activity
import android.view.ViewGroup
import ad.callback.Consumer
import app.api.manager.ValueHolder
import app.ui.binding.host.ActivityHost
import app.ui.binding.host.ViewGroupHost
import app.ad.manager.host.AdEventListener
import app.ad.manager.host.AdHost
import app.ad.manager.model.AdEntry
import app.ad.status.listener.AdLoadConfig
import app.ad.sdk.manager.flow.option.AdOptions
import app.util.codec.StringDecoder
import androidx.lifecycle.LifecycleOwner
import ad.view.ViewCreator
import app.util.codec.ByteStrings
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Single entry point for ad operations.
 *
 * Every call is delegated to the [AdLoader] held in [value]; when none is set,
 * the call fails with an error entry or returns false.
 */
class AdController private constructor() : ValueHolder<AdLoader>(), AdLoader {

    /**
     * contextConsumer runs synchronously on the new config before loading, so it can adjust fields
     * the loader will read.
     */
    fun fetchAd(id: String, host: AdHost, owner: LifecycleOwner, contextConsumer: Consumer<AdLoadConfig>, callback: Consumer<AdEntry<AdLoadConfig>>): AdEventListener? {
        val providerConfig = AdLoadConfig(id, owner)
        contextConsumer.accept(providerConfig)
        return loadAd(providerConfig, host, callback)
    }

    /**
     * Logs the request first, then either reports the missing loader or delegates.
     */
    override fun loadAd(config: AdLoadConfig, host: AdHost, callback: Consumer<AdEntry<AdLoadConfig>>): AdEventListener? {
        AdConfig.info(
            ByteStrings.decode(byteArrayOf(), 185),
            ByteStrings.decode(byteArrayOf(), 234) + config
        )

        // Reading value once into a local lets the null check smart-cast and keeps the check and
        // the call on the same loader.
        val adLoader = value
        if (adLoader == null) {
            callback.accept(AdEntry(config, AdStatus.ERROR, ByteStrings.decode(byteArrayOf(), 176)))
            return null
        }

        // The loader receives a ListenerDispatchConsumer wrapping callback, not callback itself;
        // the cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        return adLoader.loadAd(config, host, ListenerDispatchConsumer(callback) as Consumer<AdEntry<AdLoadConfig>>)
    }

    /**
     * Loads the ad of the position [id] into [host], its view built by [creator]; [objectConsumer] hears each status.
     */
    fun loadAd(
        id: String,
        host: AdHost,
        owner: LifecycleOwner,
        creator: ViewCreator,
        objectConsumer: Consumer<AdEntry<AdLoadConfig>>
    ): AdEventListener? {
        // The creator reaches the loader only through AdOptions; width and height keep the
        // AdLoadConfig defaults.
        return loadAd(AdLoadConfig(id, owner, AdOptions(creator)), host, objectConsumer)
    }

    fun hasAd(id: String): Boolean {
        // Result entries are not needed here, only the returned flag
        return containsAd(id, Consumer { })
    }

    /**
     * ActivityHost adapts the activity to the AdHost the loader expects.
     */
    fun loadActivityAd(id: String, activity: Activity, owner: LifecycleOwner, callback: Consumer<AdEntry<AdLoadConfig>>): AdEventListener? {
        return loadAd(AdLoadConfig(id, owner), ActivityHost(activity), callback)
    }

    override fun containsAd(id: String, callback: Consumer<AdEntry<AdLoadConfig>>): Boolean {
        AdConfig.info(
            ByteStrings.decode(byteArrayOf(), 35),
            StringDecoder.decode(byteArrayOf(), 80) + id
        )

        val adLoader = value
        if (adLoader == null) {
            // The error entry's config carries only the id, with no owner or options.
            callback.accept(AdEntry(AdLoadConfig(id), AdStatus.ERROR, ByteStrings.decode(byteArrayOf(), 65)))
            return false
        }

        return adLoader.containsAd(id, callback)
    }

    override fun applyFlag(flag: Boolean): Boolean {
        val adLoader = value
        if (adLoader == null) {
            AdConfig.info(
                ByteStrings.decode(byteArrayOf(), 127),
                ByteStrings.decode(byteArrayOf(), 41)
            )
            return false
        }

        return adLoader.applyFlag(flag)
    }

    /**
     * Defaults give a 320 by 0 request, so loadSizedAd("x", host, callback = cb) builds a config
     * with owner null, options null, width 320 and height 0.
     */
    fun loadSizedAd(
        id: String,
        host: AdHost,
        owner: LifecycleOwner? = null,
        options: AdOptions? = null,
        width: Int = 320,
        height: Int = 0,
        callback: Consumer<AdEntry<AdLoadConfig>>
    ): AdEventListener? {
        // Width and height are set after construction but before loadAd, so the loader sees them.
        val providerConfig = AdLoadConfig(id, owner, options)
        providerConfig.width = width
        providerConfig.height = height
        return loadAd(providerConfig, host, callback)
    }

    override fun hasCache(configId: String): Boolean {
        val adLoader = value
        if (adLoader == null) {
            AdConfig.info(
                StringDecoder.decode(byteArrayOf(), 125),
                StringDecoder.decode(byteArrayOf(), 239)
            )
            return false
        }

        return adLoader.hasCache(configId)
    }

    /**
     * Shows the embed banner of the position [id] (an ad inside a web page) in [host]; [callback] hears each status.
     */
    fun showEmbedBanner(
        id: String,
        host: AdHost,
        owner: LifecycleOwner? = null,
        callback: Consumer<in AdEntry<AdLoadConfig>>
    ): AdEventListener? {
        // Uses the loadSizedAd defaults of width 320, height 0 and no options; the cast narrows
        // the contravariant callback to the exact type loadSizedAd takes.
        @Suppress("UNCHECKED_CAST")
        return loadSizedAd(id, host, owner, callback = callback as Consumer<AdEntry<AdLoadConfig>>)
    }

    fun loadViewGroupAd(id: String, group: ViewGroup, owner: LifecycleOwner, callback: Consumer<AdEntry<AdLoadConfig>>): AdEventListener? {
        return loadAd(AdLoadConfig(id, owner), ViewGroupHost(group), callback)
    }

    companion object {
        /**
         * Kotlin's default lazy mode is synchronized, so threads racing on first access still get
         * a single controller.
         */
        private val lazyInstance: Lazy<AdController> = lazy { AdController() }

        /** The shared [AdController]. */
        @JvmStatic
        val instance: AdController
            get() = lazyInstance.value

        init {
            // Decoded on class load; the result is not used
            StringDecoder.decode(byteArrayOf(), 48)
        }

        /**
         * Returns the same object as instance.
         */
        fun get(): AdController {
            return lazyInstance.value
        }
    }
}
