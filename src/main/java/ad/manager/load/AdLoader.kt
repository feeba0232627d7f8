/*
 * Loads ads for one position, either by draining a queue of waiting callbacks or by building a new
 * load task from the current ad configuration. reload first tries to satisfy a task from the
 * shared AdPool, and starts an SDK load through ADManager only when no load is in flight. The
 * AdStatusListener inner class receives that load's status updates, forwards them to the task and
 * calls load again when a load ends. The loading flag is the state they share: reload sets it
 * before an SDK load, and only the listener clears it on LOAD_END.
 */
package ad.manager.load

import android.text.TextUtils
import android.util.Log
import app.ad.load.AdLoadCallback
import app.ad.load.AdSlotCallback
import app.ad.load.task.AdLoadTask
import app.ad.load.task.AdPool
import app.ad.loader.ImpressionAdLoader
import app.ad.log.NativeAdAdapter
import app.ad.status.listener.AdLoadConfig
import app.logging.Log2
import app.logging.info
import app.pool.Pool
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.jni.ADNative
import ad.flow.AdConfig
import ad.flow.AdManager
import com.vimedia.ad.common.AdLoadError
import ad.manager.view.AdSdkManager
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One instance serves one ad position, which is used in the log tag, in findItem and in every log
 * line.
 */
class AdLoader(val position: String) {

    /**
     * Callbacks that could not be served while a load was in flight; reload polls one per call, in
     * insertion order.
     */
    val pending = Pool<AdSlotCallback>()
    /**
     * True from the moment reload starts an SDK load until the listener sees LOAD_END.
     */
    var loading = AtomicBoolean(false)

    /**
     * The log tag ends with the position and a closing bracket.
     */
    val tag = oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 252) + position + "]"

    fun load(manualLoad: Boolean) {
        AdConfig.info(
            tag,
            "${O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 4)}$manualLoad[${position}]"
        )
        reload(manualLoad)
    }

    /**
     * Each call handles at most one task: either a queued one, or one built from configuration
     * when the queue is empty and manualLoad is true.
     */
    fun reload(manualLoad: Boolean) {
        AdConfig.info(
            tag,
            "${oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 139)}$manualLoad" +
                "${oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 101)}${pending.items.size}" +
                "${O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 231)}${position}]"
        )
        // poll returns null on an empty queue, which leads into the configuration path below.
        var task: AdSlotCallback? = pending.items.poll()
        if (task == null) {
            if (manualLoad) {
                // No queued task: build a new one from the configured ad item of this position
                val adPool = AdPool.getInstance()
                val adItemList = AdManager.getInstance().peekAd()
                if (adItemList == null) {
                    AdConfig.info(
                        O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 18),
                        O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 128)
                    )
                } else {
                    // Looks up this position's configured item; a null result only logs, leaving
                    // task null.
                    val adItem = adItemList.findItem(position, 2)
                    if (adItem == null) {
                        AdConfig.info(
                            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 206),
                            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 46) + position
                        )
                    } else {
                        // The item is refused if ads are disabled, or if the pool can already show
                        // it; otherwise it must match at least one allow-list by name, type or id.
                        val allowed = if (!AdManager.getInstance().enabled) {
                            AdConfig.info(
                                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 85),
                                oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 131) + adItem.value
                            )
                            false
                        } else if (adPool.tryShow(adItem)) {
                            AdConfig.info(
                                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 9),
                                oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 72) + adItem.value
                            )
                            false
                        } else {
                            AdManager.getInstance().allowedNames.contains(adItem.name)
                                || AdManager.getInstance().allowedTypes.contains(adItem.type)
                                || AdManager.getInstance().allowedIds.contains(adItem.value)
                        }
                        if (allowed) {
                            // The new task gets no callback of its own, so its results reach only
                            // the listener and the pool.
                            task = AdLoadTask(AdLoadConfig(adItem.name), adItem, null)
                        } else {
                            AdConfig.info(
                                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 108),
                                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 162) + position
                            )
                        }
                    }
                }
            }
        }
        // Nothing queued and nothing built, for example a non-manual call with an empty queue:
        // there is nothing to do.
        if (task == null) {
            AdConfig.info(tag, oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 147))
            return
        }
        var error: Boolean
        // Only AdLoadCallback tasks can be served from the pool; any other task type counts as an
        // error and goes to the SDK path below.
        if (task is AdLoadCallback) {
            val ad: NativeAdAdapter? = AdPool.getInstance().obtainAd(task.adRequest)
            if (ad != null) {
                AdConfig.info(tag, O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 158) + ad.ecpm)
                // A pooled ad is attached and reported as a success followed by the end of
                // loading, with no SDK request.
                task.currentAd = ad
                task.onError(AdStatus.LOAD_SUCCESS)
                task.onError(AdStatus.LOAD_END)
                // Calls load again to handle the next queued callback.
                load(task is AdLoadCallback)
                error = false
            } else {
                AdConfig.info(tag, oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 86))
                error = true
            }
        } else {
            AdConfig.info(tag, O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 2))
            error = true
        }
        AdConfig.info(
            tag,
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 184) + error +
                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 232) + loading.get()
        )
        if (error) {
            // While another SDK load is running, no second one is started.
            if (loading.get()) {
                AdConfig.info(tag, O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 230))
                if (task is AdLoadCallback) {
                    // A waiting callback is queued again, to be polled when the running load ends
                    // and the listener calls load.
                    pending.items.add(task)
                } else {
                    // A task that cannot wait is failed at once.
                    task.onError(AdStatus.ERROR, O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 72))
                }
            } else {
                val adRequest = task.adRequest
                AdConfig.info(
                    tag,
                    oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 239) + adRequest
                )
                // Before loading, a configured task is checked again: if its item is still
                // configured and the pool can now show it, the task is failed, ended and the next
                // one requested instead.
                if (task is AdLoadTask) {
                    val adItemList = AdManager.getInstance().peekAd()
                    if (adItemList != null && adItemList.containsItem(adRequest)
                        && AdPool.getInstance().tryShow(adRequest)
                    ) {
                        AdConfig.info(tag, oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 31))
                        task.onError(
                            AdStatus.LOAD_FAILED,
                            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 188)
                        )
                        task.onError(AdStatus.LOAD_END)
                        load(false)
                        return
                    }
                }
                // Set before the SDK call, so a reload during this load will queue or fail new
                // tasks instead of starting another load.
                loading.set(true)
                val priority = task.getType()
                val reloadCount = task.getPriority()
                val builder = StringBuilder()
                oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.oo00OoO(byteArrayOf(), 253, builder, priority)
                AdConfig.info(
                    tag,
                    builder.append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 138)).append(reloadCount).toString()
                )

                val sdkManager = AdSdkManager.getInstance()
                val positionName = adRequest.name
                // The listener is registered under the strategy name so the SDK manager can route
                // this position's status events to it.
                val listener = AdStatusListener(task)
                val strategyName = ADNative.getStrategyName(positionName)
                Log.i("ad-manager", " loadAD -- $strategyName")
                val loadError: AdLoadError
                if (!TextUtils.isEmpty(strategyName)) {
                    sdkManager.listeners.put(strategyName, listener)
                    // With both values at or below zero the plain overload is used. For example, 0
                    // and 0 call loadAD(name), while 2 and 0 call loadAD(name, 2, 0).
                    val loadAD = if (priority <= 0 && reloadCount <= 0) {
                        ADManager.getInstance().loadAD(positionName)
                    } else {
                        ADManager.getInstance().loadAD(positionName, priority, reloadCount)
                    }
                    Log.i("ad-manager", " loadAD --   sessionId = $loadAD")
                    // A non-negative result is a session id: the load has started, and results
                    // arrive later through the listener.
                    if (loadAD >= 0) {
                        listener.onLoadStarted()
                        return
                    }
                    // Negative results map to known errors; for example, -3 gives code "-3" with
                    // "max limit". Any other negative value keeps its number as the code, with an
                    // empty message.
                    loadError = when (loadAD) {
                        -1 -> AdLoadError("-1", "no this position", "", "")
                        -2 -> AdLoadError("-2", "ad is loading", "", "")
                        -3 -> AdLoadError("-3", "max limit", "", "")
                        -4 -> AdLoadError("-4", "can load sid is null", "", "")
                        -5 -> AdLoadError("-5", "load placement is error", "", "")
                        else -> AdLoadError("$loadAD", "", "", "")
                    }
                    Log.i("ad-manager", " loadAD --   error \uff1a ${loadError.describe()}")
                } else {
                    // An empty strategy name is reported with the same code as an unknown
                    // position, and no listener is registered.
                    loadError = AdLoadError("-1", "no this position", "", "")
                }
                // Failures are sent through the same listener as SDK events. The loading flag is
                // cleared only when that listener handles LOAD_END.
                listener.onLoadError(loadError)
                listener.onFinish()
            }
        }
    }

    /**
     * Bridges status events for one task back to this loader, whose queue and loading flag it
     * uses.
     */
    inner class AdStatusListener(val task: AdSlotCallback) :
        ImpressionAdLoader(task.adRequest) {
        override fun checkStatus(ecode: AdStatus, msg: String) {
            super.checkStatus(ecode, msg)
            // Each status is passed to the task after the base class has processed it.
            task.onError(ecode, msg)
            when (ecode) {
                AdStatus.LOAD_SUCCESS -> {
                    // After a configured task succeeds, load(false) runs, which handles a queued
                    // callback if there is one and otherwise does nothing.
                    if (task is AdLoadTask) {
                        load(false)
                    }
                }

                AdStatus.LOAD_END -> {
                    // Cleared first, so the load call below can start a new SDK load.
                    loading.set(false)
                    val sdkManager = AdSdkManager.getInstance()
                    val strategyName = ADNative.getStrategyName(task.adRequest.name)
                    if (!TextUtils.isEmpty(strategyName)) {
                        // Putting null unregisters this listener, so later events for the strategy
                        // no longer reach it.
                        sdkManager.listeners.put(strategyName, null)
                    }
                    // Manual mode is used only when the inherited failed flag is set and the task
                    // is a callback. In that case an empty queue makes reload build a new task
                    // from configuration.
                    load(failed.get() && task is AdLoadCallback)
                }

                else -> {}
            }
        }
    }
}
