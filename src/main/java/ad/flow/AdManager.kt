package ad.flow

import ad.callback.ApiResponse
import ad.callback.Consumer
import ad.callback.Function
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ad.manager.host.AdHost
import app.ad.manager.model.AdEntry
import app.ad.manager.model.AdKey
import app.ad.status.listener.AdItem
import app.ad.status.listener.AdItemList
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.common.ADDefine
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import com.vimedia.ad.common.AdLoadError
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's ad facade: the loaded ad configuration (positions from the SDK's ad config in [holder], the settings
 * value in [readyAds]), the switches and filters that decide whether a position may load ([enabled], [callbacks],
 * the allowed and preload lists), the status reports of ad requests ([listeners], [statusEvent]) and loading and
 * showing an ad by position name through the ad SDK ([preload], [load], [show]).
 */
class AdManager private constructor() {

    /** Results of loading the ad positions ([ad.config.helper.ConfigFetchContinuation] posts them). */
    @JvmField
    val holder = ResultHolder<AdItemList>()

    /** Results of reading the ad settings ([ad.config.helper.ConfigLoadContinuation] posts them). */
    @JvmField
    val readyAds = ResultHolder<AdKey>()

    /** The positions' results, [holder]. */
    val adConfig: ResultHolder<AdItemList>
        get() = holder

    /** The positions' results, [holder]. */
    val configStore: ResultHolder<AdItemList>
        get() = holder

    /** The positions' results, [holder]. */
    val config: ResultHolder<AdItemList>
        get() = holder

    /** The settings' results, [readyAds]. */
    val placementConfig: ResultHolder<AdKey>
        get() = readyAds

    /** Receivers of every status report of an ad request. */
    @JvmField
    val listeners = CopyOnWriteArrayList<Consumer<AdEntry<*>>>()

    private val statusLive = MutableLiveData<AdEntry<*>>()

    /** The status reports of ad requests, for screens that follow an ad (the splash). */
    val statusEvent: LiveData<AdEntry<*>>
        get() = statusLive

    /** Results of the ad SDK's start, for observers (code 0 is success). */
    @JvmField
    val adQueue = MutableLiveData<ApiResponse<*>>()

    /** Load timeout in milliseconds by ad type, where the config sets one. */
    @JvmField
    val timeoutMap = ConcurrentHashMap<String, Long>()

    /** Filters every load request passes: a filter that answers true blocks the load. */
    @JvmField
    val callbacks = CopyOnWriteArrayList<Function<AdItem, Boolean>>()

    /** The ad switch: while false no position loads. */
    @Volatile
    var enabled: Boolean = true

    val isEnabled: Boolean
        get() = enabled

    /** Positions that may load on demand, by name, type or slot id. */
    @JvmField
    val allowedNames: MutableSet<String> = ConcurrentHashMap.newKeySet()

    @JvmField
    val allowedTypes: MutableSet<String> = ConcurrentHashMap.newKeySet()

    @JvmField
    val allowedIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Positions to preload, by name (from the settings), by type and by slot id. */
    @JvmField
    val names: MutableSet<String> = ConcurrentHashMap.newKeySet()

    @JvmField
    val blockedIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

    @JvmField
    val excludedIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

    init {
        readyAds.addListener { result ->
            val key = result.data
            if (result.isSuccess && key != null) {
                names.clear()
                names.addAll(key.names)
            }
        }
        listeners.add(Consumer { statusLive.postValue(it) })
    }

    /** The loaded positions, or null before they are loaded. */
    fun peekAd(): AdItemList? = holder.current()

    /** The loaded positions while ads are on, else null. */
    fun loadedConfig(): AdItemList? = if (enabled) peekAd() else null

    /** The position named [key], or null when it is not configured. */
    fun findAd(key: String): AdItem? = peekAd()?.findItem(key, 0)

    /** Whether the loaded positions take [item] (see [AdItemList.containsItem]). */
    fun containsItem(item: AdItem?): Boolean = peekAd()?.containsItem(item) ?: false

    /** Adds a filter of load requests; it blocks a request when it answers true. */
    fun addCallback(callback: Function<in AdItem, *>) {
        callbacks.add(Function { item -> callback.apply(item) == true })
    }

    /** Whether the position [item] may load now: ads on and no filter blocks it. */
    fun canLoad(item: AdItem): Boolean = enabled && callbacks.none { it.apply(item) }

    /** Sends [entry] to every listener. */
    fun dispatch(entry: AdEntry<*>) {
        listeners.forEach { it.accept(entry) }
    }

    /** Allows the position [id] and starts loading it, when it may load. */
    fun preload(id: String) {
        allowedNames.add(id)
        load(id) { }
    }

    /**
     * Loads the ad of the position [id] through the SDK; [callback] hears true once it is loaded, false when the
     * position is unknown, blocked or the load fails.
     */
    fun load(id: String, callback: (Boolean) -> Unit) {
        val item = findAd(id)
        if (item == null) {
            dispatch(AdEntry(id, AdStatus.ERROR, id))
            callback(false)
            return
        }
        if (!canLoad(item)) {
            dispatch(AdEntry(id, AdStatus.BLOCKED, id))
            callback(false)
            return
        }
        val sdk = ADManager.getInstance()
        val current = sdk.getParam(item.name)
        if (current != null && current.status == ADParam.ADItemStaus_LoadSuccess) {
            callback(true)
            return
        }
        val listener = LoadListener(item.name, callback)
        sdk.addListener(listener)
        dispatch(AdEntry(id, AdStatus.AdLoading, null))
        val result = sdk.loadAD(item.name)
        if (result < 0 && result != -2) {
            sdk.removeListener(listener)
            dispatch(AdEntry(id, AdStatus.AdLoadFail, result.toString()))
            callback(false)
        }
    }

    /**
     * Shows the loaded ad of the position [name] in [host] (in [activity]'s content when the host has no view
     * group): [onShow] runs once it is on screen, [onClose] when it is closed or when there is nothing to show.
     */
    fun show(name: String, host: AdHost, activity: Activity, onShow: () -> Unit, onClose: () -> Unit) {
        val param = ADManager.getInstance().getParam(name)
        val view = param?.nativeData?.mediaView
        val parent = host.getParent() ?: activity.findViewById<View>(android.R.id.content) as? ViewGroup
        if (param == null || param.status != ADParam.ADItemStaus_LoadSuccess || view == null || parent == null) {
            dispatch(AdEntry(name, AdStatus.AD_SHOW_FAIL, name))
            onClose()
            return
        }
        (view.parent as? ViewGroup)?.removeView(view)
        parent.addView(view)
        host.attach(param)
        param.setmNativeDataColseListener(ADParam.NativeDataCloseListener {
            if (host.canAttach(param)) {
                host.close()
            }
            dispatch(AdEntry(name, AdStatus.CLOSE, null))
            onClose()
        })
        param.openSuccess()
        param.onADShow()
        dispatch(AdEntry(name, AdStatus.SHOW_SUCCESS, null))
        onShow()
    }

    /** Hears the SDK's events of one load of [position] and answers [callback] once. */
    private inner class LoadListener(
        private val position: String,
        private val callback: (Boolean) -> Unit,
    ) : ADManager.oOooo0Oo {
        override fun oOooo0Oo(param: ADParam) {
            if (param.positionName == position) {
                finish(true)
            }
        }

        override fun oo0O0oOo(param: ADParam, result: ADDefine.ADResult, error: AdLoadError?) {
            if (param.positionName == position && result == ADDefine.ADResult.FAIL) {
                dispatch(AdEntry(position, AdStatus.AD_SHOW_FAIL, error?.toString()))
            }
        }

        override fun ooO000O(param: ADParam, status: Int) {
            if (param.positionName == position && status == ADParam.ADItemStaus_LoadFail) {
                finish(false)
            }
        }

        override fun oO0000oO(param: ADParam) {
            if (param.positionName == position) {
                dispatch(AdEntry(position, AdStatus.REWARD, null))
            }
        }

        private fun finish(loaded: Boolean) {
            ADManager.getInstance().removeListener(this)
            dispatch(AdEntry(position, if (loaded) AdStatus.LOAD_SUCCESS else AdStatus.AdLoadFail, null))
            callback(loaded)
        }
    }

    /** The shared [AdManager]; callers reach it under several names. */
    companion object AdConfigHolder {
        private val shared: AdManager by lazy { AdManager() }

        @JvmStatic
        fun getInstance(): AdManager = shared

        @get:JvmName("instanceValue")
        val instance: AdManager
            get() = shared

        fun instance(): AdManager = shared

        @get:JvmName("configHolderValue")
        val configHolder: AdConfigHolder
            get() = this

        @JvmStatic
        fun getConfigHolder(): AdConfigHolder = this

        /** The shared [AdManager]. */
        val manager: AdManager
            get() = shared

        /** The position named [key] in the shared manager's positions. */
        fun findAd(key: String): AdItem? = shared.findAd(key)
    }
}
