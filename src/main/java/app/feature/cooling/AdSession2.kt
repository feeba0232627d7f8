/*
 * Cleaner scene dialog that opens its landing screen only after permission is granted and fills
 * its info with a recursive scan's results. onResult runs the scan in a coroutine, adds up a size
 * and an item count, and marks the dialog dismissed when a required app is missing or the size is
 * small. It then builds a styled message around the formatted size, sets the summary, and invokes
 * the callback last, so callers see completed info.
 */
package app.feature.cooling

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.cache.request.ConfigHolder as SceneInfo
import app.permission.ui.RouterNavigator
import app.scenes.landing.SceneLandingDialog
import app.storage.files.ScopeHelper
import app.ui.DrawableIds
import app.util.format.SizeFormatter
import app.junk.core.executor.store.RequestStore
import app.junk.core.executor.client.ClientFactory
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.random.Random

class AdSession2 : SceneLandingDialog() {

    init {
        (400..700).random(Random.Default)
    }

    override fun getExcludedIds(): MutableList<Int> {
        // Extends the superclass list rather than replacing it, so the base exclusions stay in
        // place.
        return super.getExcludedIds().apply {
            this.addAll(listOf(25, 101, 1, 10, 8, 16))
        }
    }

    override fun tryShowLanding(context: Context): Boolean {
        // The permission result arrives through the lambda, while true is returned at once whether
        // or not permission is later granted.
        requestPermission(context) { ok ->
            if (ok) {
                RouterNavigator.navigate(
                    context,
                    O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 45),
                    SceneRouteArgs
                )
                // Runs only on the granted branch, after navigation, so a denied request leaves
                // the scene unmarked.
                markShown()
            }
        }
        return true
    }

    override fun getIconResId(): Int {
        return DrawableIds.ic_qq_function
    }

    override fun createInfo(): SceneInfo {
        // The first argument is 25, which getExcludedIds also lists.
        return SceneInfo(
            25,
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 167),
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 203),
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 62),
            "",
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 128),
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 3),
            "",
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 97),
            category = SceneCategory.CLEANER
        )
    }

    override fun onResult(callback: (() -> Unit)?) {
        var totalSize = 0L
        var totalItems = 0L

        // Both totals are captured and changed inside the per-item lambda, and they are read only
        // after enqueueAwait returns.
        ScopeHelper.launch {
            RequestStore.instance
                .enqueueAwait(
                    ClientFactory.instance.createStreamingClient(recursive = true),
                ) { item ->
                    totalSize += item.timestamp
                    // A null items list or null children adds nothing, so an empty scan leaves
                    // both totals at zero.
                    item.items?.forEach {
                        totalItems += it.children?.size ?: 0
                    }
                }

            // Either check alone dismisses the dialog; 1,024,000 exactly still dismisses, while
            // 1,024,001 passes if the app check does too.
            if (!hasInstalledApp(4)) dismissed = true
            if (totalSize <= 1024000L) dismissed = true

            val fileSize =
                SizeFormatter.formatValue(totalSize) + SizeFormatter.formatUnit(
                    totalSize
                )

            val message = if (totalSize == 0L) {
                oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 19)
            } else {
                val builder = StringBuilder()
                oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.o00oOOO0(byteArrayOf(), 242, builder, fileSize)
                oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.oO0OOOoO(byteArrayOf(), 72, builder)
            }

            val highlight = fileSize
            val highlightColor = Color.parseColor(
                oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 67)
            )
            val spannable = SpannableString(message)
            // The zero-size message may not contain the formatted size, and then start is -1 and
            // no styling is applied.
            val start = message.indexOf(highlight)
            // Color.parseColor throws on a string it cannot parse, and a parsed value of 0 skips
            // the spans.
            if (highlightColor != 0 && start >= 0) {
                val end = start + highlight.length
                // The three spans share one range, so the size text is 30dp, colored and bold
                // together.
                spannable.setSpan(
                    AbsoluteSizeSpan(30, true),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    ForegroundColorSpan(highlightColor),
                    start,
                    start + highlight.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    start + highlight.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            info.extra = spannable
            // A restricted state replaces the computed size label with a fixed string.
            info.summary = if (ScenesManager.instance.isRestricted()) {
                oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 229)
            } else {
                buildSizeLabel(totalSize, totalItems)
            }
            // A null callback is skipped, and the info fields are already set when a given
            // callback runs.
            callback?.invoke()
        }
    }

    /**
     * Returning true ties this dialog to the permission request made in tryShowLanding.
     */
    override fun needsPermission(): Boolean {
        return true
    }
}
