package com.vellafen.module.tx

import android.graphics.Color
import android.text.SpannableStringBuilder
import app.clean.ui.text.buildColoredAndBold
import app.feature.cooling.QQCacheCleanScenes
import app.feature.cooling.WechatCacheCleanScenes
import app.model2.Credentials
import app.util.format.SizeFormatter
import ad.callback.GroupSettings
import androidx.lifecycle.MutableLiveData
import app.junk.executor.ScanSession
import app.scenes.landing.SceneLandingDialog
import com.vellafen.sceneslib.manager.scenes.SceneData

/**
 * Helpers of the WeChat / QQ clean page: the junk [GRADE] of a size, the header texts, and the scan animation of
 * each app kind (2 WeChat, 4 QQ), which is the animation of that app's cache clean scene.
 */
object TxUiHelper {

    /** How much junk was found: below 1000 KB [Perfect], below 50 MB [Health], else [Warn]. */
    enum class GRADE {
        Perfect,
        Health,
        Warn,
    }

    private const val SIZE_COLOR = Color.RED

    /** The grade of [size] bytes of junk. */
    @JvmStatic
    fun junkLevel(size: Long): GRADE = when {
        size < 1024 * 1000L -> GRADE.Perfect
        size < 50 * 1024 * 1024L -> GRADE.Health
        else -> GRADE.Warn
    }

    /**
     * The scan animation of the app kind [cleanType]: image folder as `name`, animation file as `label`, the
     * scene's name as `tag`; null for another kind.
     */
    @JvmStatic
    fun getAnimConfig(cleanType: Int): Credentials? {
        val scene = when (cleanType) {
            2 -> WechatCacheCleanScenes {}
            4 -> QQCacheCleanScenes()
            else -> return null
        }
        val rules = scene.createRules()
        return Credentials(name = rules.name, label = rules.label, tag = scene.config.name)
    }

    /** Appends the found [size] in bold colour to [ssb]. */
    @JvmStatic
    fun appendSizeSummary(ssb: SpannableStringBuilder, size: Long) {
        ssb.append(SizeFormatter.format(size).buildColoredAndBold(SIZE_COLOR))
    }

    /** "cleaned / left" sizes after a clean: the [cleaned] bytes in bold colour, then the [left] bytes. */
    @JvmStatic
    fun formatCleanedSize(cleaned: Long, left: Long): CharSequence {
        val ssb = SpannableStringBuilder()
        appendSizeSummary(ssb, cleaned)
        ssb.append(" / ").append(SizeFormatter.format(left))
        return ssb
    }
}

/** The parts of a scan animation config under the names the page reads them by. */
val Credentials.imageFolder: String
    get() = name

val Credentials.animationFile: String
    get() = label

val Credentials.title: String
    get() = tag

/** The ids of the scenes that this scene's result page recommends (up to three, comma-separated). */
fun SceneData.getRecommendConfig(): String =
    (this as? SceneLandingDialog)?.getTopSceneIds()?.joinToString(",") ?: ""

/** A scan task's live state (its `results`), under the name the page reads. */
val ScanSession.result: MutableLiveData<GroupSettings>
    get() = results

/** The app kind a scan task looks at (its limit: 2 WeChat, 4 QQ). */
val ScanSession.info: Int
    get() = limit
