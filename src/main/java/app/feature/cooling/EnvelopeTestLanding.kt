/*
 * A scene landing dialog with id 19 that places a fragment into the caller's container through
 * FragmentHelper: an EnvelopeTestFragment when a finish callback is supplied, or a
 * HeaderEnvelopeFragment when a landing style is supplied. createInfo builds the SceneInfo from
 * decoded strings. One of its texts ends in a random number, and its extra text is a
 * SpannableString from getRedpacketTextRedCircle, which highlights one decoded string inside
 * another. The exclusion list is the parent's list with 19 appended.
 */
package app.feature.cooling

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ads.util.FragmentHelper
import app.cache.request.ConfigHolder as SceneInfo
import app.cache.request.RankedItem as SceneItem
import app.landing.scenes.HeaderEnvelopeFragment
import app.scenes.landing.SceneLandingDialog
import app.ui.DrawableIds
import app.util.codec.ByteStringDecoder
import app.util.text.StringBuildHelper
import ad.callback.Consumer
import app.util.codec.StringDecoder
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import kotlin.random.Random

class EnvelopeTestLanding : SceneLandingDialog() {
    /** The apps measured by the test page, with their delays; the result header lists them. */
    var cardItems: List<SceneItem>? = null

    // 在父类列表基础上追加类型 19
    override fun getExcludedIds(): MutableList<Int> {
            // The parent's list is extended in place and returned. addAll does not deduplicate, so
            // if the parent already lists 19 it will appear twice.
            val list = super.getExcludedIds()
            list.addAll(listOf(19))
            return list
        }

    override fun showWithCallback(
        activity: FragmentActivity, container: ViewGroup, callback: Consumer<Boolean>
    ) {
        // 直接显示 EnvelopeTestFragment，无论是否有 units
        val fragment = EnvelopeTestFragment()
        // The callback is handed to the fragment rather than called here, so the caller's Consumer
        // gets its Boolean only when the fragment invokes finishCallback.
        fragment.finishCallback = callback
        // The fragment goes into the view with container.id, under an empty tag.
        FragmentHelper
            .showFragment(activity.supportFragmentManager, fragment, container.id, "")
    }

    override fun getIconResId(): Int = DrawableIds.ic_redpacket_function

    override fun showByStyle(
        activity: FragmentActivity,
        container: ViewGroup,
        style: ScenesLandingStyle
    ) {
        // Each call creates a fresh HeaderEnvelopeFragment and adds it to the container under an
        // empty tag.
        FragmentHelper.showFragment(
            activity.supportFragmentManager,
            HeaderEnvelopeFragment(), container.id, ""
        )
    }

    override fun createInfo(): SceneInfo {
        // The id 19 is the same type that getExcludedIds appends. IntRange(10, 20).random includes
        // both ends, so one of eleven values from 10 to 20 is appended, drawn anew on every
        // createInfo call. title and money are passed by name, so their order here differs
        // harmlessly from the declaration.
        return SceneInfo(
            19,
            StringDecoder.ByteStringDecryptor(byteArrayOf(), 56),
            StringDecoder.ByteStringDecryptor(byteArrayOf(), 169),
            StringDecoder.ByteStringDecryptor(byteArrayOf(), 244),
            StringDecoder.ByteStringDecryptor(byteArrayOf(), 215),
            ByteStringDecoder.decryptString(byteArrayOf(), 108),
            StringDecoder.ByteStringDecryptor(byteArrayOf(), 238),
            StringBuildHelper.appendDecodedToString(
                byteArrayOf(), 118,
                StringBuilder()
                    .append(StringDecoder.ByteStringDecryptor(byteArrayOf(), 133))
                    .append(IntRange(10, 20).random(Random.Default))
            ),
            ByteStringDecoder.decryptString(byteArrayOf(), 146),
            extra = getRedpacketTextRedCircle(
                title = ByteStringDecoder.decryptString(byteArrayOf(), 215),
                money = ByteStringDecoder.decryptString(byteArrayOf(), 182)
            )
        )
    }

    /**
     * Makes a SpannableString of title and styles the first occurrence of money in it. The styling
     * is 30dp size, the decoded colour and bold. When money is absent the text is returned
     * unstyled.
     */
    private fun getRedpacketTextRedCircle(
        money: String,
        title: String
    ): SpannableString {
        val colorStr =
            StringDecoder.ByteStringDecryptor(byteArrayOf(), 115)
        val text = title
        val highlight = money
        val circleTextSize = 30
        // Color.parseColor throws IllegalArgumentException for an unrecognised colour string. A
        // parse result of 0 (fully transparent black) makes the check below skip all styling.
        val circleTextColor = Color.parseColor(colorStr)
        val string = SpannableString(text)
        if (circleTextColor != 0) {
            // indexOf finds only the first match. For example, title "Get 8.8 now" with money
            // "8.8" gives index 4 and spans covering 4 until 7.
            var index = text.indexOf(highlight)
            if (index >= 0) {
                // The true flag makes 30 a dp value rather than pixels.
                string.setSpan(
                    AbsoluteSizeSpan(circleTextSize, true),
                    index,
                    index + highlight.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // All three spans share one range, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text later
                // inserted at either edge unstyled.
                StringBuildHelper.setForegroundSpan(
                    circleTextColor,
                    string,
                    index,
                    index + highlight.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                StringBuildHelper.setStyleSpan(
                    Typeface.BOLD,
                    string,
                    index,
                    index + highlight.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // The string is unchanged when the colour is 0 or money is not found.
        return string
    }
}
