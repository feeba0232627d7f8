/*
 * Defines landing scene 12, which builds its ConfigHolder with a dialog id that carries a random
 * number and a partly styled spannable extra. Most display methods branch on ScenesManager's
 * report mode. In report mode the top scene list shrinks to one stale scene, showByStyle shows the
 * header report fragment and showLanding shows the plain report fragment. Outside it, showByStyle
 * shows the plain report fragment and showLanding defers to the base dialog. showWithCallback
 * hosts a NetworkTestFragment that passes its result to the caller's consumer.
 */
package app.feature.cooling

import app.util.text.StringBuildHelper
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import ad.callback.Consumer
import app.ads.util.FragmentHelper
import app.cache.request.IntPair
import app.cache.request.LayoutSpec
import app.cache.request.ConfigHolder as SceneInfo
import app.common.util.CoroutineHelper
import app.landing.scenes.LandingHeaderReportFragment
import app.networktest.ui.NetworkTestFragment
import app.scenes.landing.SceneLandingDialog
import app.scenes.landing.content.ReportFragment
import app.ui.DrawableIds
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.random.Random

class SceneLandingPage : SceneLandingDialog() {
    override fun getIconResId(): Int {
        return DrawableIds.ic_velocity_function
    }
    override fun createInfo(): SceneInfo {
        val sceneName = app.util.codec.StringDecoder.decryptString(byteArrayOf(), 255)
        val titleText = app.util.codec.StringDecoder.decryptString(byteArrayOf(), 100)
        val welcomeText = app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 213)
        val buttonOne = app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 138)
        val introText = app.util.codec.StringDecoder.decryptString(byteArrayOf(), 184)
        val buttonTwo = app.util.codec.StringDecoder.decryptString(byteArrayOf(), 83)
        // IntRange is inclusive on both ends, so the appended number is one of 10 through 20; for
        // example, a decoded prefix followed by 15.
        val builder = StringBuilder()
            .append(app.util.codec.StringDecoder.decryptString(byteArrayOf(), 111))
            .append(IntRange(10, 20).random(Random.Default))
        // The builder, prefix plus random number, is handed to appendDecodedText, so the random
        // suffix feeds into the dialog id.
        val dialogId = StringBuildHelper.appendDecodedText(byteArrayOf(), 5, builder)
        val remoteConfigKey = app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 209)
        val targetString = app.util.codec.StringDecoder.decryptString(byteArrayOf(), 7)
        val highlightText = app.util.codec.StringDecoder.decryptString(byteArrayOf(), 253)

        // The decoded text must be a colour that Color.parseColor accepts, otherwise it throws and
        // createInfo does not return.
        val finalColor = Color.parseColor(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 221))

        val finalString = SpannableString(targetString)
        // Styling is skipped only when the parsed colour is 0, which is fully transparent black
        // such as #00000000.
        if (finalColor != 0) {
            // indexOf finds the first occurrence only, and a missing highlight gives -1 and leaves
            // the text unstyled. For example, with target "Speed up now" and highlight "up", start
            // is 6 and end is 8.
            val startIndex = targetString.indexOf(highlightText)
            if (startIndex >= 0) {
                val endIndex = startIndex + highlightText.length

                // Enlarge the highlighted part
                finalString.setSpan(AbsoluteSizeSpan(30, true), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Set text color for the highlighted part
                StringBuildHelper.setForegroundSpan(
                    finalColor,
                    finalString,
                    startIndex,
                    startIndex + highlightText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                
                // Set bold style for the highlighted part
                StringBuildHelper.setStyleSpan(
                    Typeface.BOLD,
                    finalString,
                    startIndex,
                    startIndex + highlightText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        
        return SceneInfo(
            12, sceneName, titleText, welcomeText, buttonOne, introText, buttonTwo, dialogId, remoteConfigKey,
            extra = finalString)
    }
    override fun getExcludedIds(): MutableList<Int> {
        // The base list is extended with this scene's own id 12, and nothing removes a duplicate
        // if the base list already holds 12.
        val list = super.getExcludedIds()
        list.addAll(listOf(12))
        return list
    }
    override fun getTopSceneIds(): List<Int> {
        // In report mode the stale ids are reordered and at most the first one is kept; an empty
        // stale list yields an empty result.
        if (ScenesManager.getInstance().isReportMode()) {
            return CoroutineHelper.reorder(getStaleSceneIds()).take(1)
        }
        return super.getTopSceneIds()
    }
    override fun showWithCallback(activity: FragmentActivity, container: ViewGroup, callback: Consumer<Boolean>) {
        val fragment = NetworkTestFragment()
        // The callback is attached before the fragment is shown, so it is already in place when
        // the fragment starts.
        fragment.resultCallback = callback
        FragmentHelper.showFragment(activity.supportFragmentManager, fragment, container.id, "")
    }
    override fun showByStyle(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {
        if (ScenesManager.getInstance().isReportMode()) {
            val headerReportFragment = LandingHeaderReportFragment()
            FragmentHelper.showFragment(activity.supportFragmentManager, headerReportFragment, container.id, "")
        } else {
            val reportFragment = ReportFragment()
            FragmentHelper.showFragment(activity.supportFragmentManager, reportFragment, container.id, "")
        }

    }
    override fun showLanding(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {
        if (ScenesManager.getInstance().isReportMode()) {
            val reportFragment = ReportFragment()
            FragmentHelper.showFragment(activity.supportFragmentManager, reportFragment, container.id, "")
        } else {
            // Outside report mode the base dialog chooses and shows its own landing content.
            super.showLanding(activity, container, style)
        }
    }
    override fun createRules(): LayoutSpec {
        // The first field is an empty string, and the three IntPairs chain end to start: 0 to 33,
        // 33 to 52, and 52 to 69.
        return LayoutSpec(
            "",
            app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 168),
            IntPair(0, 33), 
            IntPair(33, 52), 
            IntPair(52, 69) 
        )
    }
}
