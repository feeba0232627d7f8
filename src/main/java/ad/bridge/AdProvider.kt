/*
 * Serves as the ad loader behind the bridge. Each entry point reads the current config snapshot
 * with AdManager.AdConfigHolder.instance.peekAd() and resolves the unit with findItem(adUnitId,
 * 0). A missing snapshot or unit is logged through AdConfig.error, and loadAd and containsAd also
 * report it to the callback as an AdStatus.ERROR entry. On success, loadAd starts an AdSession,
 * containsAd queues an AdLoadTask, and hasCache defers to AdPool. applyFlag is separate and
 * touches no config: it forwards a debug switch to the native layer.
 */
package ad.bridge

import ad.flow.AdConfig
import ad.flow.AdLoader
import ad.flow.AdManager
import ad.flow.ListenerDispatchConsumer
import app.ad.manager.host.AdEventListener
import app.ad.manager.host.AdHost
import app.ad.manager.model.AdEntry
import app.ad.status.listener.AdLoadConfig
import app.logging.Log2
import app.logging.error
import ad.callback.Consumer
import app.ad.load.task.AdLoadTask
import app.ad.load.task.AdPool
import ad.manager.load.AdLoadQueue
import sdk.core.bridge.CoreManager2
import app.util.codec.StringBuilderDecryptor
import app.util.codec.decryptString
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdSession
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.ADNative
import app.util.codec.StringDecoder

class AdProvider : AdLoader {
    companion object {
        init {
            decryptString(byteArrayOf(), 57)
        }
    }

    /**
     * Returns null on every failure path and otherwise returns the already started session as the
     * event listener, so a non-null result means loading is under way.
     */
    override fun loadAd(
        config: AdLoadConfig,
        host: AdHost,
        callback: Consumer<AdEntry<AdLoadConfig>>,
    ): AdEventListener? {
        // 检查配置是否为空
        val item = AdManager.AdConfigHolder.instance.peekAd()
        // Here the callback must be a ListenerDispatchConsumer, because the cast below throws
        // ClassCastException for any other Consumer; containsAd passes its callback without this
        // cast.
        if (item == null) {
            AdConfig.error(
                StringDecoder.ByteStringDecryptor(byteArrayOf(), 127),
                decryptString(byteArrayOf(), 119),
            )
            (callback as ListenerDispatchConsumer).accept(
                AdEntry(
                    config,
                    AdStatus.ERROR,
                    decryptString(byteArrayOf(), 47),
                ),
            )
            return null
        } else {
            // 查找广告信息
            val findItem = item.findItem(config.adUnitId, 0)
            if (findItem == null) {
                AdConfig.error(
                    decryptString(byteArrayOf(), 38),
                    StringBuilderDecryptor.buildDecoded(
                        byteArrayOf(),
                        219,
                        StringBuilder()
                            .apply {
                                append(decryptString(byteArrayOf(), 228))
                                // The unit id is appended after the fixed text, so the logged
                                // error names the unit that was not found.
                                append(config.adUnitId)
                            },
                    ),
                )
                (callback as ListenerDispatchConsumer).accept(
                    AdEntry(
                        config,
                        AdStatus.ERROR,
                        StringBuilderDecryptor.buildDecrypted(
                            byteArrayOf(),
                            49,
                            StringBuilder()
                                .apply {
                                    append(StringDecoder.ByteStringDecryptor(byteArrayOf(), 145))
                                    append(config.adUnitId)
                                },
                        ),
                    ),
                )
                return null
            } else {
                // Fall back to the per-type timeout, or 5 seconds when none is configured
                if (config.timestamp <= 0L) {
                    // For example, a config with timestamp 0 and no timeoutMap entry for
                    // findItem.type gets 5000 ms, while a positive timestamp the caller set is
                    // kept. The write changes the caller's own config object.
                    config.timestamp =
                        AdManager.AdConfigHolder.instance.timeoutMap[findItem.type] ?: 5000L
                }
                val instance = AdSession(config, findItem, callback)
                // The session is started before it is returned, using the host plus the config's
                // nextConfig and fallback settings.
                instance.start(host, config.nextConfig, config.fallback)
                return instance
            }
        }
    }

    /**
     * Does not check any cache itself; it queues a load for the unit. Returning true only means
     * the task was queued, and the outcome reaches the callback later.
     */
    override fun containsAd(
        adUnitId: String,
        callback: Consumer<AdEntry<AdLoadConfig>>,
    ): Boolean {
        // The config is built from the unit id alone, so every other AdLoadConfig setting keeps
        // its default.
        val config = AdLoadConfig(adUnitId)

        // 检查配置是否为空
        val item = AdManager.AdConfigHolder.instance.peekAd()
        if (item == null) {
            AdConfig.error(
                decryptString(byteArrayOf(), 70),
                decryptString(byteArrayOf(), 97),
            )
            callback.accept(
                AdEntry(
                    config,
                    AdStatus.ERROR,
                    StringDecoder.ByteStringDecryptor(byteArrayOf(), 38),
                ),
            )
            return false
        } else {
            // 查找广告信息
            val findItem = item.findItem(adUnitId, 0)
            if (findItem == null) {
                AdConfig.error(
                    StringDecoder.ByteStringDecryptor(byteArrayOf(), 73),
                    StringBuilderDecryptor.buildDecrypted(
                        byteArrayOf(),
                        102,
                        StringBuilder()
                            .apply {
                                StringBuilderDecryptor.appendDecrypted(byteArrayOf(), 65, this, adUnitId)
                            },
                    ),
                )
                callback.accept(
                    AdEntry(
                        config,
                        AdStatus.ERROR,
                        StringBuilderDecryptor.buildDecrypted(
                            byteArrayOf(),
                            165,
                            StringBuilder()
                                .apply {
                                    StringBuilderDecryptor.appendDecrypted(byteArrayOf(), 201, this, adUnitId)
                                },
                        ),
                    ),
                )
                return false
            } else {
                val task = AdLoadTask(config, findItem, callback)
                // The timeout is in milliseconds, so 60 * 1000L gives this task one minute.
                task.setTimeout(60 * 1000L)
                AdLoadQueue.getInstance().enqueue(task)
                return true
            }
        }
    }

    /**
     * Sets the same 1 or 0 value on both ADNative and Utils, and only while CoreManager2.active is
     * true; otherwise it changes nothing and returns false.
     */
    override fun applyFlag(debug: Boolean): Boolean {
        if (CoreManager2.active) {
            ADNative.setDebug(if (debug) 1 else 0)
            Utils.setDB(if (debug) 1 else 0)
            return true
        }
        return false
    }

    /**
     * Failures here are only logged, since there is no callback, and the answer for a known unit
     * comes entirely from AdPool.tryShow.
     */
    override fun hasCache(adUnitId: String): Boolean {
        val findItem = AdManager.AdConfigHolder.instance.peekAd()
        if (findItem == null) {
            AdConfig.error(
                StringDecoder.ByteStringDecryptor(byteArrayOf(), 22),
                StringDecoder.ByteStringDecryptor(byteArrayOf(), 37),
            )
            return false
        } else {
            val adItem = findItem.findItem(adUnitId, 0)
            if (adItem == null) {
                AdConfig.error(
                    StringDecoder.ByteStringDecryptor(byteArrayOf(), 98),
                    StringDecoder.ByteStringDecryptor(byteArrayOf(), 87),
                )
                return false
            } else {
                return AdPool.getInstance().tryShow(adItem)
            }
        }
    }
}
