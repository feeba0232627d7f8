/*
 * Builds a landing-dialog scene that runs a deep scan, shows the scanned total as styled text and
 * opens a route once permission is granted. executorTask launches the scan in a coroutine, sums
 * sizes and child counts per group, and sets the dismissed flag when app 2 is absent or the total
 * is small. It then fills info.extra and info.summary before invoking the callback. tryShowLanding
 * returns true at once, while navigation waits for the permission result.
 */
package app.feature.cooling

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.util.format.SizeFormatter
import app.cache.request.ConfigHolder as SceneInfo
import app.util.codec.ByteStringDecoder
import app.scenes.landing.SceneLandingDialog
import app.junk.core.executor.client.ClientFactory
import app.junk.core.executor.store.RequestStore
import app.permission.ui.RouterNavigator
import app.feature.cooling.PostcardIntSetter as FeedItemListener
import app.ui.DrawableIds
import app.storage.files.ScopeHelper
import app.util.codec.TextDecoder
import app.util.text.StringBuildHelper
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.random.Random

class WechatCleanScenes : SceneLandingDialog() {

    /** Whether the scene is left out of the recommendations (WeChat missing or little to clean): [dismissed]. */
    private var showHint: Boolean
        get() = dismissed
        set(value) {
            dismissed = value
        }

    /**
     * Adds six ids to the list the parent returns and returns that same list.
     */
    override fun getExcludedIds(): MutableList<Int> {
        val list = super.getExcludedIds()
        list.addAll(listOf(21, 100, 1, 10, 8, 16))
        return list
    }

    override fun tryShowLanding(context: Context): Boolean {
        // Denial ends the callback silently, and markShown runs only after navigation, so a
        // refused permission leaves the scene unmarked.
        requestPermission(context) { granted ->
            if (!granted) return@requestPermission
            RouterNavigator.navigateWithCallback(context, ByteStringDecoder.decryptString(byteArrayOf(), 15), FeedItemListener)
            markShown()
        }
        // The result does not depend on whether permission is later granted.
        return true
    }

    override fun getIconResId() = DrawableIds.ic_wechat_function

    override fun createInfo(): SceneInfo {
        // The drawn value is not used.
        (400..700).random(Random)
        return SceneInfo(21, ByteStringDecoder.decryptString(byteArrayOf(), 203), ByteStringDecoder.decryptString(byteArrayOf(), 62), ByteStringDecoder.decryptString(byteArrayOf(), 208), "", TextDecoder.decode(byteArrayOf(), 39), ByteStringDecoder.decryptString(byteArrayOf(), 83), "", ByteStringDecoder.decryptString(byteArrayOf(), 152), category = SceneCategory.CLEANER)
    }

    override fun executorTask(callback: (() -> Unit)?) {
        var total = 0L
        var childCount = 0L
        ScopeHelper.launch {
            // enqueueAwait suspends until the request finishes, calling the lambda once per group,
            // so both counters are complete before the checks below.
            RequestStore.getInstance().enqueueAwait(ClientFactory.createClient(deepScan = true)) { group ->
                total += group.timestamp
                group.items?.forEach { childCount += it.children?.size ?: 0 }
            }
            // Either check can set the flag, and nothing here clears it again.
            if (!hasInstalledApp(2)) showHint = true
            // The limit is 1,024,000, so a total of exactly 1,024,000 is flagged but 1,024,001 is
            // not.
            if (total <= 1000 * 1024) showHint = true

            val sizeText = SizeFormatter.formatNumber(total) + SizeFormatter.formatUnit(total)
            info.extra = run {
                // A zero total uses a separate text that does not embed sizeText.
                val content = if (total == 0L) {
                    TextDecoder.decode(byteArrayOf(), 38)
                } else {
                    val builder = StringBuilder()
                    StringBuildHelper.appendDecoded(byteArrayOf(), 135, builder, sizeText)
                    StringBuildHelper.toDecodedString(byteArrayOf(), 249, builder)
                }
                val highlight = sizeText.toString()
                val color = Color.parseColor(ByteStringDecoder.decryptString(byteArrayOf(), 146))
                val spannable = SpannableString(content)
                // Enlarge, colour and bold the size text inside the content
                if (color != 0) {
                    // If the size text is not found in the content, the spannable stays unstyled.
                    val start = content.indexOf(highlight)
                    if (start >= 0) {
                        val end = highlight.length + start
                        // The true flag makes 30 a dip size, and 33 is SPAN_EXCLUSIVE_EXCLUSIVE,
                        // so typing at either edge does not extend the span.
                        spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                        StringBuildHelper.setColorSpan(color, spannable, start, highlight.length + start, 33)
                        StringBuildHelper.setStyleSpan(1, spannable, start, highlight.length + start, 33)
                    }
                }
                spannable
            }
            // Simple mode uses fixed text instead of the size label built from total and
            // childCount.
            info.summary = if (ScenesManager.getInstance().isSimpleMode()) TextDecoder.decode(byteArrayOf(), 4) else buildSizeLabel(total, childCount)
            // The callback runs only after info is updated, so callers see the new fields.
            callback?.invoke()
        }
    }
}
