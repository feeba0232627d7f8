/*
 * Defines a landing-dialog scene that supplies its display info, layout ranges, excluded ids and a
 * group of three keyed suspend tasks. createInfo assembles the dialog's text fields, including a
 * spannable in which one keyword is enlarged, colored and bolded. getTaskData wires three private
 * suspend functions into KeyedTask entries. The first two functions enqueue a ScanSession on
 * RequestStore with an empty callback. Every task function waits 700 ms and returns true, whatever
 * a scan produces.
 */
package app.feature.cooling

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.cache.request.IntPair
import app.cache.request.KeyedTask
import app.cache.request.LayoutSpec
import app.cache.request.LandingStyleSupport as SceneGroup
import app.cache.request.ConfigHolder as SceneInfo
import app.cleaner.impl.InstalledPackageCleaner
import app.cleaner.impl.PackageScanner
import app.util.codec.StringCodec
import app.junk.core.executor.store.RequestStore
import app.junk.executor.ScanSession
import app.scenes.landing.SceneLandingDialog
import app.util.codec.TextCipher
import app.ui.DrawableIds
import app.util.text.StringBuildHelper
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.delay

class CatonSpeedScenes : SceneLandingDialog() {
    override fun getIconResId() = DrawableIds.ic_slowoptimization_function
    /**
     * The fourth text field is picked once, when createInfo runs, from ScenesManager's isOptimized
     * state. The leading 16 is the same value added to the excluded ids and used as the first
     * task's limit.
     */
    override fun createInfo() = SceneInfo(
        16,
        TextCipher.decode(byteArrayOf(), 129),
        TextCipher.decode(byteArrayOf(), 226),
        if (ScenesManager.getInstance().isOptimized()) TextCipher.decode(
            byteArrayOf(), 61
        ) else TextCipher.decode(byteArrayOf(), 29),
        "",
        TextCipher.decode(byteArrayOf(), 44),
        StringCodec.decode(byteArrayOf(), 98),
        StringCodec.decode(byteArrayOf(), 174),
        TextCipher.decode(byteArrayOf(), 31),
        null,
        0,
        null,
        run {
            val content = TextCipher.decode(byteArrayOf(), 244)
            val lableString = StringCodec.decode(byteArrayOf(), 89)
            // Color.parseColor throws on an unparseable string, so the zero check below only skips
            // styling when the parsed color is exactly 0, fully transparent black.
            val foregroundColor = Color.parseColor(StringCodec.decode(byteArrayOf(), 124))
            val spannable = SpannableString(content)

            // Enlarge, color and bold the keyword inside the content text
            if (foregroundColor != 0) {
                // indexOf returns -1 when the keyword is absent, leaving the text unstyled, and
                // only the first occurrence is ever styled.
                val index = content.indexOf(lableString)
                if (index >= 0) {
                    // The size is 30 in dip units because the second argument is true. The range
                    // is end-exclusive: a keyword of length 3 found at index 4 covers characters 4
                    // to 6.
                    spannable.setSpan(
                        AbsoluteSizeSpan(30, true),
                        index,
                        index + lableString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // This call and the next use the same range and flags as the size span, so all
                    // three styles cover identical characters.
                    StringBuildHelper.setForegroundSpan(
                        foregroundColor,
                        spannable,
                        index,
                        index + lableString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    StringBuildHelper.setStyleSpan(
                        Typeface.BOLD,
                        spannable,
                        index,
                        index + lableString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // The spannable is returned whether or not any spans were applied.
            spannable
        }
    )


    /**
     * The three IntPair ranges are contiguous, since each starts where the previous one ends:
     * 0–40, 40–80 and 80–94.
     */
    override fun createRules(): LayoutSpec = LayoutSpec(
        "",
        StringCodec.decode(byteArrayOf(), 57),
        IntPair(0, 40),
        IntPair(40, 80),
        IntPair(80, 94)
    )

    override fun getExcludedIds(): MutableList<Int> {
        // This appends to whatever list the superclass returns and does not filter values that are
        // already present.
        return super.getExcludedIds().apply {
            addAll(
                listOf(
                    16,
                    10,
                    1,
                    8
                )
            )
        }
    }

    override fun getTaskData(): SceneGroup {
        // Tasks are stored in insertion order, and each function reference is bound to this
        // instance.
        val tasks = mutableListOf<KeyedTask>().apply {
            add(
                KeyedTask(
                    key = StringCodec.decode(byteArrayOf(), 113),
                    suspendFunction = ::firstTaskSuspend
                )
            )
            add(
                KeyedTask(
                    key = TextCipher.decode(byteArrayOf(), 98),
                    suspendFunction = ::secondTaskSuspend
                )
            )
            add(
                KeyedTask(
                    key = TextCipher.decode(byteArrayOf(), 14),
                    suspendFunction = ::thirdTaskSuspend
                )
            )
        }
        return SceneGroup(StringCodec.decode(byteArrayOf(), 125), "", tasks)
    }

    private suspend fun firstTaskSuspend(): Boolean {
        // The callback does nothing, so the scan result never reaches the returned Boolean.
        RequestStore.getInstance().enqueueWithCallback(
            session = ScanSession(ScanSession.ScanSessionBuilder().apply {
                limit = 16
                items = arrayListOf(InstalledPackageCleaner())
                extra = null
            }),
            callback = {}
        )
        // The fixed pause is the only wait here, and success is reported unconditionally after it.
        delay(700L)
        return true
    }

    private suspend fun secondTaskSuspend(): Boolean {
        RequestStore.getInstance().enqueueWithCallback(
            session = ScanSession(ScanSession.ScanSessionBuilder().apply {
                // This session differs from the first task's only in its limit of 1 and its
                // PackageScanner item.
                limit = 1
                items = arrayListOf(PackageScanner())
                extra = null
            }),
            callback = {}
        )
        delay(700L)
        return true
    }

    private suspend fun thirdTaskSuspend(): Boolean {
        // The third task does no work besides the same 700 ms wait.
        delay(700L)
        return true
    }
}
