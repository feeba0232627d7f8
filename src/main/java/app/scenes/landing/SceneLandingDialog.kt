package app.scenes.landing

import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import O000OOO0.oo0O0O.oOooo0Oo
import app.lifecycle.support.EventDispatcher
import app.base.di.AppComponentHolder
import app.util.format.SizeFormatter
import app.util.codec.DecodedStrings
import app.util.codec.StringDecoder
import ad.callback.Consumer
import app.ads.util.FragmentHelper
import app.android.util.TextSpans
import app.ui.DrawableIds
import app.cache.request.IntPair
import app.cache.request.ItemBundle
import app.cache.request.LandingStyleSupport
import app.cache.request.LayoutSpec
import app.cache.request.ConfigHolder as SceneInfo
import app.scenes.loader.ScenePreloader
import app.device.util.PermissionRequester
import scenes.anim.ui.fragment.observer.ScenesAnimFragment
import app.scenes.lib.ui.landing.fragment.content.ContentLandingFragment
import app.scenes.landing.content.NewsFragment
import app.landing.scenes.CleanLandingHeaderFragment
import app.landing.scenes.HeaderSpeedFragment
import app.landing.scenes.LandingHeaderFragment
import app.media.model.UriPermissionUtil
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.SceneData
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.scenes.ScenesActivity

abstract class SceneLandingDialog : SceneData {

    var dialogType: Int = 0
    var configCache: SceneInfo? = null

    /** 配置信息，子类实现 */
    abstract fun createInfo(): SceneInfo

    fun launchLanding(context: Context) {
        val bundle = ItemBundle(
            config.type,
            getTopSceneIds(),
            oOooo0Oo.ooOo0o00(byteArrayOf(), 185),
            oOooo0Oo.ooOo0o00(byteArrayOf(), 254),
            oOooo0Oo.ooOo0o00(byteArrayOf(), 246)
        )
        ScenesActivity.Companion.startActivity(context, bundle)
        markShown()
    }

    // 随机取最多3个场景
    var sceneIds: List<Int> = ArrayList()
    open fun getTopSceneIds(): List<Int> {
        sceneIds = DecodedShuffle.shuffled(getStaleSceneIds()).take(3)
        return sceneIds
    }

    override val config: SceneInfo get() = configCache ?: createInfo().also { configCache = it }

    open fun getSceneConfig(): LandingStyleSupport? = null

    /** The scene's task list (the steps its animation page runs); the scenes give it under these names too. */
    open fun getSceneGroup(): LandingStyleSupport? = getTaskData()

    open fun getTaskData(): LandingStyleSupport? = getSceneConfig()

    val taskCount: LandingStyleSupport? get() = getSceneGroup()

    @get:JvmName("topSceneIdsValue")
    val topSceneIds: List<Int> get() = sceneIds

    open fun getStaleSceneIds(): List<Int> {
        val result = mutableListOf<Int>()
        for ((sceneId, dialog) in ScenesManager.instance.allScenes) {
            if (sceneId in getExcludedIds()) {
                continue
            }
            val isStale = System.currentTimeMillis() - dialog.config.timestamp >= 300000L
            if (isStale && !dialog.dismissed) {
                result.add(sceneId)
            }
        }
        return result
    }

    fun requestPermission(context: Context, callback: (Boolean) -> Unit) {
        if (UriPermissionUtil.isAtLeastAndroidR()) {
            if (UriPermissionUtil.hasPersistedUriPermission(context)) {
                callback(true)
            } else {
                UriPermissionUtil.ensureUriAccess(context, config.name, callback)
            }
        } else if (context is FragmentActivity) {
            PermissionRequester.requestPermission(context, callback)
        }
    }

    open fun getIconResId(): Int {
        return DrawableIds.scenes_icon_guide_warnning
    }

    open fun needsPermission(): Boolean = false

    // 按请求策略的序号区分
    open fun getExcludedIds(): MutableList<Int> =
        when (ScenesManager.instance.requestStrategyType.ordinal) {
            0 -> {
                val excludedCategories =
                    arrayListOf<Int>(17, 20, 18, 27, 28, 29)
                excludedCategories.add(config.type)
                excludedCategories
            }

            1 -> {
                val excludedDeviceTypes = arrayListOf<Int>(17, 20, 18, 28, 29)
                excludedDeviceTypes.add(config.type)
                excludedDeviceTypes
            }

            else -> throw NoWhenBranchMatchedException()
        }

    override fun tryShowLanding(context: Context): Boolean {
        if (needsPermission()) {
            requestPermission(context) { granted -> if (granted) launchLanding(context) }
        } else {
            launchLanding(context)
        }
        return true
    }

    open fun getSceneName(sceneId: Int): String {
        for ((id, dialog) in ScenesManager.instance.allScenes) {
            if (id == sceneId) return dialog.config.name
        }
        return ""
    }


    open fun buildSizeLabel(sizeBytes: Long, itemCount: Long): CharSequence {
        fun formatSize(bytes: Long): String {
            if (bytes <= 10485760L) {
                val major = (10..15).random()
                val minor = (0..9).random()
                return DecodedStrings.finishWithDecoded(
                    byteArrayOf(),
                    99,
                    DecodedStrings.builderOf("$major.$minor")
                )
            } else {
                return "${SizeFormatter.formatNumber(bytes)}${SizeFormatter.formatUnit(bytes)}"
            }
        }

        val sizeText = formatSize(sizeBytes)
        val sizeBuilder = StringBuilder()
        DecodedStrings.appendDecoded(byteArrayOf(), 223, sizeBuilder, sizeText)
        val sizeSpan = TextSpans.highlight(
            DecodedStrings.toStringWithDecoded(byteArrayOf(), 12, sizeBuilder),
            arrayOf(sizeText),
            22
        )

        val count = if (itemCount > 10) itemCount else (10..15).random()
        val countBuilder = StringBuilder()
            .append(oOooo0Oo.ooOo0o00(byteArrayOf(), 198))
            .append(count)
        val countSpan = TextSpans.highlight(
            DecodedStrings.finishWithDecoded(byteArrayOf(), 241, countBuilder),
            arrayOf(count.toString()),
            22
        )

        val candidates = mutableListOf<CharSequence>()
        candidates.add(sizeSpan)
        candidates.add(countSpan)
        val randomized = DecodedShuffle.shuffled(candidates)

        return randomized.take(1)[0]
    }

    /** Refreshes the scene's summary (a scan), then calls [callback]; the scenes override one of these names. */
    open fun onResult(callback: (() -> Unit)?) {
        executorTask(callback)
    }

    open fun executorTask(callback: (() -> Unit)?) {
        runCleanTask(callback)
    }

    open fun runCleanTask(callback: (() -> Unit)?) {
        callback?.invoke()
    }

    open fun hasInstalledApp(flag: Int): Boolean {
        val context = AppComponentHolder.baseAppComponent.context()
        val packageManager = context.packageManager
        val allPackages =
            packageManager.getInstalledPackages(0)
                .filterNotNull()
                .filter {
                    val appInfo = it.applicationInfo
                    appInfo != null && it.packageName != context.packageName && appInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0
                }

        return when (flag) {
            2 -> {
                allPackages.any { it.packageName == oOooo0Oo.ooOo0o00(byteArrayOf(), 144) }
            }

            4 -> {
                allPackages.any { it.packageName == StringDecoder.decryptString(byteArrayOf(), 74) }
            }

            else -> false
        }
    }

    open fun showWithCallback(
        activity: FragmentActivity,
        containerViewId: ViewGroup,
        callback: Consumer<Boolean>
    ) {
        val fragment = ScenesAnimFragment()
        fragment.onVisibilityListener = callback
        FragmentHelper.showFragment(
            activity.supportFragmentManager,
            fragment,
            containerViewId.id,
            ""
        )
    }

    // 按 ScenesLandingStyle 的序号选择
    open fun showByStyle(
        activity: FragmentActivity,
        containerViewId: ViewGroup,
        style: ScenesLandingStyle
    ) {
        val fragment = when (style.ordinal) {
            0 -> LandingHeaderFragment()
            1 -> CleanLandingHeaderFragment()
            2 -> HeaderSpeedFragment()
            7 -> {
                if (ScenesManager.instance.isInstalled()) {
                    CleanLandingHeaderFragment()
                } else {
                    HeaderSpeedFragment()
                }
            }

            else -> null
        }

        fragment?.let {
            FragmentHelper.showFragment(
                activity.supportFragmentManager,
                it,
                containerViewId.id,
                ""
            )
        }
    }

    // 按 ScenesLandingStyle 的序号选择
    open fun showLanding(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {
        val fragment = when (style.ordinal) {
            1, 2 -> {
                if (getStaleSceneIds().size < 3) {
                    dialogType = 202 // news
                    NewsFragment()
                } else {
                    dialogType = 201 // content
                    ContentLandingFragment()
                }
            }

            7 -> {
                dialogType = 202 // news
                NewsFragment()
            }

            else -> null
        }

        fragment?.let {
            FragmentHelper.showFragment(
                activity.supportFragmentManager,
                it,
                container.id,
                ""
            )
        }
    }

    override var dismissed = false

    fun markShown(sceneType: String? = null) {
        val name = config.name
        val props = DecodedStrings.decodedMapOf(byteArrayOf(), 17, name)
        props.put(StringDecoder.decryptString(byteArrayOf(), 205), name)
        EventDispatcher.instance.openWithParams(
            oOooo0Oo.ooOo0o00(byteArrayOf(), 122),
            props
        )
        props.clear()

        config.timestamp = System.currentTimeMillis()
        ScenePreloader.instance.refreshIfStale(false)
    }

    open fun createRules(): LayoutSpec {
        return LayoutSpec(
            "",
            StringDecoder.decryptString(byteArrayOf(), 130),
            IntPair(0, 40),
            IntPair(40, 80),
            IntPair(80, 94)
        )
    }
}
