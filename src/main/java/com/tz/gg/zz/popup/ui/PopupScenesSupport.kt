package com.tz.gg.zz.popup.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ad.callback.ApiResponse
import ad.callback.Consumer
import app.ad.dialog.AdLauncher
import app.ads.util.FragmentHelper
import app.base.timeout.SuspendAction
import app.feature.ad.support.key.resolveKey
import app.lifecycle.support.EventDispatcher
import app.log2.Logger
import app.pipe.control.PreferenceStores
import app.popup.flow.PopupParams
import app.popup.scene.ui.StatusViewModel
import app.scene.registry.ScenePage
import app.scene.registry.SceneRegistry
import app.scene.registry.forEachScene
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicBoolean

/*
 * The names PopupScenesFragment was written with, on the app's own classes: the page's view model is
 * [StatusViewModel] (its parameters [PopupParams], its scene a [ScenePage] of [SceneRegistry]), the step chain
 * [SuspendAction], events go through [EventDispatcher], logs to [Logger] and the [PreferenceStores] log stores.
 */

/** A page that decides, when it is left, whether its host may close at once ([PopupScenesFragment.checkFinish]). */
interface FinishChecker {
    fun checkFinish()
}

/** Ad positions of the popup parameters, resolved to the names the ad SDK knows. */
object AdPositions {
    fun resolve(name: String): String = name.resolveKey()
}

/** The background preload of the page's ad when it closes early: one preload at a time. */
object ScenePreloader {
    @JvmField
    val TAG: String = ScenePreloader::class.java.simpleName

    /** True while a preload runs. */
    @JvmField
    val isRunning = AtomicBoolean(false)

    /** The running preload; [isRunning] drops back once it ends. */
    var preloadJob: Job? = null
        set(value) {
            field = value
            value?.invokeOnCompletion { isRunning.set(false) }
        }
}

// --- the view model ([StatusViewModel]) ---

val StatusViewModel.Companion.TAG: String
    get() = logPrefix

/** The popup's parameters. */
var StatusViewModel.param: PopupParams
    get() = state
    set(value) {
        state = value
    }

/** The scene the popup shows. */
internal var StatusViewModel.scene: ScenePage
    get() = host
    set(value) {
        host = value
    }

/** The load result of the page's ad ([StatusViewModel.pendingResult]). */
val StatusViewModel.resultLiveData
    get() = pendingResult

/** The parameters sent with the page's events. */
fun StatusViewModel.trackParams(): Map<String, String> = getParams()

/** Whether the scene has something to show (its pages run only then). */
fun StatusViewModel.hasScene(): Boolean = host.isEnabled(null)

/** Whether the popup has an ad of its own (the first ad position). */
fun StatusViewModel.hasAd(): Boolean = hasTitle()

/** Whether the ad [id] is loaded and may be shown now. */
fun StatusViewModel.isAdReady(activity: androidx.fragment.app.FragmentActivity, id: String): Boolean =
    handleRequest(activity, id)

/** The ad [id] finished loading: its result goes to [StatusViewModel.pendingResult]. */
fun StatusViewModel.onAdLoaded(id: String, loaded: Boolean) {
    pendingResult.postValue(ApiResponse(if (loaded) ApiResponse.CODE_SUCCESS else 1, id, loaded))
}

// --- the parameters ([PopupParams]) ---

/** The page's own ad position (shown after the scene's tasks). */
val PopupParams.adId: String?
    get() = adName1

/** The ad position shown last, after the result page. */
val PopupParams.secondAdId: String?
    get() = adName2

/** Whether the close buttons are shown. */
val PopupParams.showClose: Boolean
    get() = closeable

/** Whether the page's ad is preloaded for the next popup when the page closes early. */
val PopupParams.preloadEnabled: Boolean
    get() = isLoaded

/** The page the popup came from. */
val PopupParams.source: String
    get() = fromPage

/** The name of the popup's flow. */
var PopupParams.sceneName: String
    get() = flowKey
    set(value) {
        flowKey = value
    }

/** The id of the scene in [SceneRegistry]. */
val PopupParams.sceneKey: Int
    get() = style

// --- the ad activity's request ---

var AdActivity.AdParams.source: String?
    get() = title
    set(value) {
        title = value
    }

var AdActivity.AdParams.sceneName: String?
    get() = label
    set(value) {
        label = value
    }

/** Shows the ad of [params] in the ad activity; [callback] hears each of its states. */
fun AdLauncher.start(context: Context, params: AdActivity.AdParams, cacheOnly: Boolean, callback: (AdStatus) -> Unit) =
    launchAdRequest(context, params, cacheOnly, Consumer { callback(it) })

// --- the scene registry ---

internal fun SceneRegistry.Companion.getInstance(): SceneRegistry = Instance

/** The running refresh of the scenes' availability. */
internal var SceneRegistry.reloadJob: Job?
    get() = currentScene
    set(value) {
        currentScene = value
    }

/** Checks again which scenes are available. */
internal suspend fun SceneRegistry.reload() = forEachScene().invoke()

// --- the step chain, events, logs and fragments ---

var SuspendAction.onCancel: Runnable?
    get() = timeOutAction
    set(value) {
        timeOutAction = value
    }

var SuspendAction.onComplete: Runnable?
    get() = action
    set(value) {
        action = value
    }

fun EventDispatcher.onEvent(event: String, params: Map<String, String>) = dispatch(event, params)

fun Logger.d(tag: String, message: String) = logDebug(tag, message)

fun PreferenceStores.ad(): PreferenceStores.LogStore = tokenStore

fun PreferenceStores.core(): PreferenceStores.LogStore = getMainStore()

/** Puts [fragment] in the container [containerId] in place of the one shown there. */
fun FragmentHelper.replace(manager: FragmentManager, fragment: Fragment, containerId: Int, tag: String) {
    manager.beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss()
}
