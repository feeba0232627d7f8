/*
 * Drives a landing scene screen. setSceneInfo looks up the scene for the bundle's type in
 * ScenesManager, stores it and publishes its scene group, or sets finishData when the bundle or
 * the scene is missing. runTask then steps through the group's items, reporting progress through
 * sceneListData and a callback. It also waits for the ad load started by preloadResource, within
 * an eight-second budget. The play methods drive a LottieAnimationView through the start, end and
 * anchor frame ranges of the scene's layout spec. Most getters read lateinit fields, so
 * setSceneInfo must succeed before they are called.
 */
package app.scenes.container

import android.content.Context
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import androidx.lifecycle.MutableLiveData
import app.ui.base.binding.BaseViewModel
import app.ad.manager.model.AdEntry
import ad.flow.AdManager
import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.ui.binding.host.ActivityHost
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import kotlinx.coroutines.launch
import app.cache.request.ItemBundle
import app.cache.request.LayoutSpec
import app.cache.request.LandingStyleSupport as SceneGroup
import app.cache.request.ConfigHolder
import app.scenes.landing.SceneLandingDialog
import app.logging.Log2 as Logger
import app.logging.error
import app.logging.info
import ad.callback.Consumer
import ad.callback.TriConsumer

class ScenesViewModel : BaseViewModel() {
    /**
     * Set only by setSceneInfo when the bundle is non-null; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sceneInfo: ItemBundle
    /**
     * Set only when ScenesManager returns a SceneLandingDialog for the bundle's type;
     * hasSceneModel tells whether that happened.
     */
    private lateinit var model: SceneLandingDialog

    /**
     * Total budget for runTask, covering the item work plus the ad wait; runTask multiplies it by
     * 1000 to get milliseconds.
     */
    private val timeoutSeconds = 8

    /**
     * Set again with the same group after each item's generation changes, so observers redraw its
     * state.
     */
    val sceneListData = MutableLiveData<SceneGroup>()
    /**
     * Stays null until the ad load answers, and waitAdLoadEnd polls for that; it is set to false
     * at once when the bundle has no title.
     */
    val adLoadedData = MutableLiveData<Boolean>()

    companion object {
        init {
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 185)
        }
    }

    fun getSceneInfo(): ItemBundle {
        return sceneInfo
    }

    fun getSceneModel(): SceneLandingDialog {
        return model
    }

    /** The scene being shown (set by [setSceneInfo]). */
    @get:JvmName("sceneModelValue")
    val sceneModel: SceneLandingDialog
        get() = model

    /** Whether [setSceneInfo] found the scene. */
    fun hasSceneModel(): Boolean = ::model.isInitialized

    /** The shown scene's config (name, texts), read by the pages as a property too. */
    @get:JvmName("sceneConfigValue")
    val sceneConfig: ConfigHolder
        get() = getSceneConfig()

    /** Set to true when the host has nothing to show and closes. */
    val finishData: MutableLiveData<Boolean>
        get() = finishEvent

    /**
     * Reads model, so it throws if setSceneInfo found no scene; null means the scene has no layout
     * spec, and every method that calls this handles that case.
     */
    fun getSceneAnimation(): LayoutSpec? {
        return getSceneModel().createRules()
    }

    fun getSceneConfig(): ConfigHolder {
        return getSceneModel().config
    }
    /**
     * Resolves each id to a registered scene and drops ids whose scene is missing or is not a
     * SceneLandingDialog. It returns null only for a null or empty id list, so a list whose ids
     * all miss gives an empty list.
     */
    fun getScenesByIds(): List<SceneLandingDialog>? {
        val sceneIds = getSceneInfo().ids
        if (sceneIds == null || sceneIds.isEmpty()) {
            return null
        }
        val sceneInfoList = mutableListOf<SceneLandingDialog>()
        for (sceneId in sceneIds) {

            val sceneInfo = ScenesManager.instance.getScenes(sceneId) as? SceneLandingDialog
            if (sceneInfo != null) {
                sceneInfoList.add(sceneInfo)
            }
        }
        return sceneInfoList
    }

    /**
     * Polls every 100 ms until adLoadedData has a value or timeout ms pass, and a timeout returns
     * false. If no load answer came, the live value is then filled from the ad SDK's current
     * status so later readers see a result, though the return stays false. Example: timeout 3000
     * with no answer returns false after about 3 s.
     */
    suspend fun waitAdLoadEnd(timeout: Long): Boolean {
        val result = withTimeoutOrNull(timeout) {
            while (this@ScenesViewModel.adLoadedData.value == null) {
                delay(100)
            }
            return@withTimeoutOrNull adLoadedData.value
        }
        val retVal = result ?: false;

        if (adLoadedData.value == null) {
            val adID = getSceneInfo().title ?: ""
            // setValue needs the main thread, which holds when this runs from runTask because
            // viewModelScope uses the main dispatcher.
            adLoadedData.setValue(isAdLoaded(adID))
        }

        return retVal
    }

    /**
     * Only sets single play and attaches a listener that reports true on end or cancel; it neither
     * sets the asset nor starts playback, so the caller must do both. The listener removes every
     * animator listener on the view, including ones added elsewhere, before reporting.
     */
    fun playOnce(animView: LottieAnimationView, callBack: Consumer<Boolean>) {
        animView.setRepeatCount(0)
        val listener = object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                animView.removeAllAnimatorListeners()
                callBack.accept(true)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animView.removeAllAnimatorListeners()
                callBack.accept(true)
            }

        }
        animView.addAnimatorListener(listener)
    }

    /**
     * Loops the end range forever with restart, using row as the min frame and column as the max.
     * The callback is called only when the spec or its end range is missing, because an infinite
     * loop never ends on its own.
     */
    fun playLooped(animView: LottieAnimationView, callBack: Consumer<Boolean>) {
        val animConfig = getSceneAnimation()
        val loopFrame = animConfig?.end
        if (loopFrame == null) {
            callBack.accept(true)
            return
        }
        animView.setMinAndMaxFrame(loopFrame.row, loopFrame.column)
        animView.setSpeed(1.0F)
        animView.setRepeatCount(ValueAnimator.INFINITE)
        animView.setRepeatMode(ValueAnimator.RESTART)
        animView.playAnimation()
    }

    /**
     * Loads the spec's label as the asset, plays the start range once and reports true on end or
     * cancel. A missing spec reports false. A missing start range reports true without playing and
     * leaves the asset loaded.
     */
    fun playSceneAnimation(animView: LottieAnimationView, callBack: Consumer<Boolean>) {
        val animConfig = getSceneAnimation()
        if (animConfig == null) {
            Logger.error(
                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 16),
                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 13),
            )
            callBack.accept(false)
            return
        }
        val animAssetName = animConfig.label;
        val playRange = animConfig.start
        animView.setAnimation(animAssetName)
        if (playRange == null) {
            callBack.accept(true)
            return
        }
        animView.setMinAndMaxFrame(playRange.row, playRange.column)
        animView.setSpeed(1.0F)
        animView.setRepeatCount(0)
        animView.setRepeatMode(ValueAnimator.RESTART)
        val listener = object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                animView.removeAllAnimatorListeners()
                callBack.accept(true)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animView.removeAllAnimatorListeners()
                callBack.accept(true)
            }

        }
        animView.addAnimatorListener(listener)
        animView.playAnimation()
    }

    /**
     * A null or empty title means there is no ad, so false is published at once. Otherwise the
     * load callback posts its answer, using postValue because that call is allowed from any
     * thread.
     */
    fun preloadResource() {
        val adID = sceneInfo.title ?: ""
        if (adID.isEmpty()) {
            adLoadedData.setValue(false)
            return;
        }
        AdManager.instance.load(adID) { loaded ->
            Logger.info(
                oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 221),
                loaded.toString()
            )
            this@ScenesViewModel.adLoadedData.postValue(loaded)
        }
    }

    /** Whether the ad of the position [id] is loaded and ready to show. */
    private fun isAdLoaded(id: String): Boolean {
        // The ad entry's name is used as the SDK parameter name; no entry counts as not loaded.
        val name = AdManager.instance.findAd(id)?.name ?: return false
        return ADManager.getInstance().getParam(name)?.status == ADParam.ADItemStaus_LoadSuccess
    }

    /** Runs [block] in the view model's scope (cancelled when the view model is cleared). */
    private fun launchTask(block: suspend () -> Unit) {
        viewModelScope.launch { block() }
    }

    /**
     * With no items, it waits 2 s and reports (0, 0, true). Otherwise each item is marked
     * generation 2, published, run, then marked 3. Progress (size, index) is reported after every
     * item but the last. The rest of the eight-second budget then goes to the ad wait, and the
     * last index is reported either way. Example: three items taking 5 s leave 3000 ms for
     * waitAdLoadEnd, then the callback gets (3, 2, true).
     */
    fun runTask(cfg: SceneGroup?, callback: TriConsumer<Int, Int, Boolean>) {
        launchTask {
            val items = cfg?.items
            if (items == null || items.isEmpty()) {
                delay(2000)
                callback.accept(0, 0, true)
                return@launchTask
            }
            val startMs = System.currentTimeMillis()
            var itemIndex = 0;
            for (item in items) {
                itemIndex++
                item.generation = 2
                this.sceneListData.setValue(cfg)
                item.action()
                item.generation = 3
                // Skipping the last item here keeps its report until after the ad wait, so the
                // final index is reported only once.
                if (itemIndex < items.size) {
                    this.sceneListData.setValue(cfg)
                    callback.accept(items.size, itemIndex - 1, true)
                }
            }

            val timeoutMs = timeoutSeconds * 1000L
            val executeMs = System.currentTimeMillis() - startMs
            // The budget is already spent, so the final state is published and reported without
            // waiting for the ad.
            if (executeMs > timeoutMs) {
                this.sceneListData.setValue(cfg)
                callback.accept(items.size, items.size - 1, true)
                return@launchTask
            }
            // The result is ignored; this call only delays the final report and fills adLoadedData
            // when it is still empty.
            waitAdLoadEnd(timeoutMs - executeMs)
            callback.accept(items.size, items.size - 1, true)
        }
    }

    /**
     * Fires the config's onAdPlay hook, then plays the anchor range once and reports true on end
     * or cancel. Without an anchor range it reports true at once and the hook does not fire.
     */
    fun playAdAnimation(animView: LottieAnimationView, callBack: Consumer<Boolean>) {
        val animConfig = getSceneAnimation()
        val jumpFrame = animConfig?.anchor
        if (jumpFrame == null) {
            callBack.accept(true)
            return
        }
        val controller = getSceneConfig();
        controller.onAdPlay?.invoke()
        animView.setMinAndMaxFrame(jumpFrame.row, jumpFrame.column)
        animView.setSpeed(1.0F)
        animView.setRepeatCount(0)
        animView.setRepeatMode(ValueAnimator.RESTART)
        val listener = object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                animView.removeAllAnimatorListeners()
                callBack.accept(true)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animView.removeAllAnimatorListeners()
                callBack.accept(true)
            }

        }
        animView.addAnimatorListener(listener)
        animView.playAnimation()
    }

    /**
     * Shows the ad whose position is found for the bundle title, falling back to the title itself.
     * The callback gets true when there is no title, when the context is not an Activity, or when
     * show invokes its second callback. The first callback passed to show does nothing.
     */
    fun openWebPage(context: Context, callBack: Consumer<Boolean>) {
        val adId = sceneInfo.title
        if (adId == null || adId.isEmpty()) {
            Logger.error(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 11),O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 37))
            callBack.accept(true)
            return
        }
        val tag = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 210)
        // XOR-decodes the message prefix in place
        val bs = byteArrayOf()
        var i1 = 5
        while (i1 >= 1) {
            val i = i1 - 1
            bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (bs[0].toInt() xor 233).toByte()
        Logger.error(
            tag,
            String(bs, Charsets.UTF_8) + O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 236) + adId
        )
        // Showing the ad needs an Activity, so any other Context reports true and skips the ad.
        val activity = context as? Activity
        if (activity == null) {
            callBack.accept(true)
            return
        }
        val position = AdManager.instance.findAd(adId)?.name ?: adId
        AdManager.instance.show(position, ActivityHost(activity), activity, {}, { callBack.accept(true) })
    }

    /**
     * A null bundle, or a type with no registered SceneLandingDialog, sets finishData so the host
     * closes. The bundle is stored even when the scene lookup then fails. On success the scene
     * group, if any, is published.
     */
    fun setSceneInfo(sceneInfo: ItemBundle?) {
        var hasError = true
        if (sceneInfo == null) {
            Logger.error(
                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 240),
                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 252)
            )
        } else {
            this.sceneInfo = sceneInfo
            val sceneModel = ScenesManager.instance.getScenes(sceneInfo.type) as? SceneLandingDialog
            if (sceneModel == null) {
                Logger.error(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 189),O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 38) + sceneInfo.type + "]");
            } else {
                this.model = sceneModel
                val cfg = sceneModel.getSceneGroup()
                // A null group still counts as success; only sceneListData stays unset.
                if (cfg != null) {
                    this.sceneListData.setValue(cfg)
                }
                hasError = false
            }
        }
        if (hasError) {
            finishData.setValue(true)
        }
    }
}
