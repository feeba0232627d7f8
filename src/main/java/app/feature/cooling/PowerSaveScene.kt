/*
 * Shows a power-saving landing dialog. createInfo builds the description and enlarges, colors and
 * bolds one segment of it when that segment is found. getSceneConfig supplies three keyed steps,
 * each of which suspends for 700 ms and then reports true. The remaining overrides supply a layout
 * spec, an icon and the scene ids to exclude.
 */
package app.feature.cooling

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.cache.request.IntPair
import app.cache.request.KeyedTask
import app.cache.request.LayoutSpec
import app.cache.request.LandingStyleSupport as SceneGroup
import app.cache.request.ConfigHolder as SceneInfo
import app.scenes.landing.SceneLandingDialog
import app.ui.DrawableIds
import app.util.codec.StringDecoder
import app.util.codec.ByteStringDecryptor
import app.util.text.StringBuildHelper
import com.vellafen.sceneslib.entity.SceneCategory
import kotlinx.coroutines.delay

class PowerSaveScene : SceneLandingDialog() {
    override fun createInfo(): SceneInfo {
        val content = ByteStringDecryptor.decrypt(byteArrayOf(), 132)
        val spannable = SpannableString(content)
        val color = Color.parseColor(StringDecoder.decryptString(byteArrayOf(), 175))
        // Color.parseColor throws for an unparseable string, which aborts createInfo. A parsed
        // value of 0 (fully transparent) skips all highlighting.
        if(color != 0){
            val tar = ByteStringDecryptor.decrypt(byteArrayOf(), 212)
            // indexOf returns -1 when the segment is absent, and only its first occurrence is
            // styled.
            val start = content.indexOf(tar)
            // Enlarge and highlight the target part of the description
            if(start >= 0) {
                val end = start + tar.length
                // The true flag makes 30 a dip size rather than pixels. All three spans share the
                // exclusive range, so start 10 with a 4-character segment covers characters 10 to
                // 13.
                val span = AbsoluteSizeSpan(30, true)
                spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                StringBuildHelper.setForegroundSpan(color, spannable, start, start + tar.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                StringBuildHelper.setStyleSpan(Typeface.BOLD, spannable, start, start + tar.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // The string at 175 that gave the highlight color is passed again here, and the styled
        // text travels separately as extra.
        return SceneInfo(
            22,
            StringDecoder.decryptString(byteArrayOf(), 65),
            StringDecoder.decryptString(byteArrayOf(), 99),
            ByteStringDecryptor.decrypt(byteArrayOf(), 243),
            "",
            ByteStringDecryptor.decrypt(byteArrayOf(), 232),
            StringDecoder.decryptString(byteArrayOf(), 175),
            ByteStringDecryptor.decrypt(byteArrayOf(), 228),
            StringDecoder.decryptString(byteArrayOf(), 50),
            category = SceneCategory.CLEANER,
            extra = spannable
        )
    }

    override fun getSceneConfig(): SceneGroup {
        // Steps keep insertion order in the list.
        val run = mutableListOf(
            KeyedTask(ByteStringDecryptor.decrypt(
                byteArrayOf(), 114), {
                delay(700)
                true
            })
        )
        run.add(KeyedTask(ByteStringDecryptor.decrypt(
            byteArrayOf(), 209), {
            delay(700)
            true
        }))
        run.add(KeyedTask(ByteStringDecryptor.decrypt(
            byteArrayOf(), 202), {
            delay(700)
            true
        }))
        return SceneGroup(StringDecoder.decryptString(byteArrayOf(), 188), "", run)
    }

    /**
     * The two pairs are contiguous: the first ends at 68, where the second begins.
     */
    override fun createRules(): LayoutSpec = LayoutSpec("", StringDecoder.decryptString(byteArrayOf(), 114), null, IntPair(0, 68), IntPair(68, 114))

    override fun getIconResId(): Int = DrawableIds.ic_saving_function

    override fun getExcludedIds(): MutableList<Int> {
        // Appends to the parent's list without removing duplicates.
        val meWaitingList = super.getExcludedIds()
        meWaitingList.addAll(listOf(22, 2))
        return meWaitingList
    }
}
