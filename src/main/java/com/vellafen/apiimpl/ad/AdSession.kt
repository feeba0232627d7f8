package com.vellafen.apiimpl.ad

import ad.bridge.StatusCallback
import ad.callback.Consumer
import ad.flow.AdManager
import ad.view.ViewCreator
import android.app.Activity
import app.ad.callback.AdCallback
import app.ad.manager.host.AdEventListener
import app.ad.manager.host.AdHost
import app.ad.manager.model.AdEntry
import app.ad.status.listener.AdItem
import app.ad.status.listener.AdLoadConfig
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager

/**
 * One ad request of [config] for the configured position [item] ([ad.bridge.AdProvider] starts it): loads the
 * position through [AdManager], shows it in the host and tells [callback] each status, as the screens see it.
 * The handle closes the shown ad.
 */
class AdSession(
    val config: AdLoadConfig,
    val item: AdItem,
    private val callback: Consumer<AdEntry<AdLoadConfig>>,
) : AdEventListener {

    private var host: AdHost? = null

    @Volatile
    private var finished = false

    /** Hears the statuses of this session (the loader reports through it). */
    val statusCallback = StatusCallback(this)

    /** Starts loading into [host]; [options] and [fallback] are the request's render options. */
    fun start(host: AdHost, options: AdCallback?, fallback: AdCallback?) {
        this.host = host
        currentPriority = config.priority
        onStatusChanged(AdStatus.LOAD_START, item.name)
        AdManager.getInstance().load(item.name) { loaded ->
            if (!loaded) {
                onStatusChanged(AdStatus.LOAD_FAILED, item.name)
                onStatusChanged(AdStatus.LOAD_END, item.name)
            } else {
                onStatusChanged(AdStatus.LOAD_SUCCESS, item.name)
                show(host)
            }
        }
    }

    private fun show(target: AdHost) {
        val activity: Activity? = target.activity ?: target.getParent()?.context as? Activity
        if (activity == null || finished) {
            onStatusChanged(AdStatus.SHOW_FAILED, item.name)
            onStatusChanged(AdStatus.LOAD_END, item.name)
            return
        }
        AdManager.getInstance().show(
            item.name,
            target,
            activity,
            { onStatusChanged(AdStatus.SHOW_SUCCESS, item.name) },
            { onStatusChanged(AdStatus.CLOSE, item.name) },
        )
    }

    /** Reports [status] of the session to its callback, [message] going with it; nothing after the close. */
    fun onStatusChanged(status: AdStatus, message: String) {
        if (finished) return
        if (status == AdStatus.CLOSE) finished = true
        val apiStatus = status.toApiStatus() ?: return
        callback.accept(AdEntry(config, apiStatus, message))
    }

    override fun close() {
        val current = host ?: return
        val param = ADManager.getInstance().getParam(item.name)
        if (param != null && current.canAttach(param)) {
            current.close()
        }
        onStatusChanged(AdStatus.CLOSE, item.name)
    }

    override fun onAdAttach(host: AdHost, creator: ViewCreator) {
        this.host = host
        show(host)
    }

    companion object {
        /** Priority of the latest ad request started or reported. */
        @JvmStatic
        var currentPriority: Int = 0
    }
}
