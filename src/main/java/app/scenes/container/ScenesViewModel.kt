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
import app.ui.ext.launchTask
import app.ad.manager.model.AdEntry
import ad.flow.AdController
import app.cache.request.ItemBundle
import app.cache.request.LayoutSpec
import app.cache.request.LandingStyleSupport as SceneGroup
import app.scenes.model.ConfigHolder
import app.scenes.landing.SceneLandingDialog
import app.logging.Log2 as Logger
import app.logging.error
import app.logging.info
import ad.callback.Consumer
import ad.callback.TriConsumer
import app.ad.dialog.AdLauncher

class ScenesViewModel : BaseViewModel() {
    private lateinit var sceneInfo: ItemBundle
    private lateinit var sceneModel: SceneLandingDialog

    private val timeoutSeconds = 8

    val sceneListData = MutableLiveData<SceneGroup>()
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
        return sceneModel
    }

    fun getSceneAnimation(): LayoutSpec? {
        return getSceneModel().createRules()
    }

    fun getSceneConfig(): ConfigHolder {
        return getSceneModel().getSceneConfig()
    }
    fun getScenesByIds(): List<SceneLandingDialog>? {
        val sceneIds = getSceneInfo().ids
        if (sceneIds == null || sceneIds.isEmpty()) {
            return null
        }
        val sceneInfoList = mutableListOf<SceneLandingDialog>()
        for (sceneId in sceneIds) {

            val sceneInfo = ScenesManager.instance.getScenes(sceneId)
            if (sceneInfo != null) {
                sceneInfoList.add(sceneInfo)
            }
        }
        return sceneInfoList
    }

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
            adLoadedData.setValue(AdController.instance.hasCache(adID))
        }

        return retVal
    }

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

    fun preloadResource() {
        val adID = sceneInfo.title ?: ""
        if (adID.isEmpty()) {
            adLoadedData.setValue(false)
            return;
        }
        val adEntryCallBack =  Consumer<AdEntry<*>> {
            Logger.info(
                oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 221),
                it.toString()
            )
            if (it.status.ordinal == 2) {
                this@ScenesViewModel.adLoadedData.setValue(AdController.instance.hasCache(adID))
            }
        }
        AdController.instance.preload(adID, adEntryCallBack)
    }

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
                if (itemIndex < items.size) {
                    this.sceneListData.setValue(cfg)
                    callback.accept(items.size, itemIndex - 1, true)
                }
            }

            val timeoutMs = timeoutSeconds * 1000L
            val executeMs = System.currentTimeMillis() - startMs
            if (executeMs > timeoutMs) {
                this.sceneListData.setValue(cfg)
                callback.accept(items.size, items.size - 1, true)
                return@launchTask
            }
            waitAdLoadEnd(timeoutMs - executeMs)
            callback.accept(items.size, items.size - 1, true)
        }
    }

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
        AdLauncher.launchAdById(context, adId, false,AdStatusConsumer(this, adId, callBack));
    }

    fun setSceneInfo(sceneInfo: ItemBundle?) {
        var hasError = true
        if (sceneInfo == null) {
            Logger.error(
                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 240),
                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 252)
            )
        } else {
            this.sceneInfo = sceneInfo
            val sceneModel = ScenesManager.instance.getScenes(sceneInfo.type)
            if (sceneModel == null) {
                Logger.error(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 189),O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 38) + sceneInfo.type + "]");
            } else {
                this.sceneModel = sceneModel
                val cfg = sceneModel.getSceneGroup()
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
