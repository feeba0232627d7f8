/*
 * Shows a landing screen for the top-ranked scene: a two-part Lottie header, a title and summary,
 * a result line, and a button that opens the scene. loadDialogData starts the entry animation,
 * then fills the texts from the shared ScenesViewModel. AnimationResetListener waits for the first
 * animation segment to end or be cancelled, then calls showResultViews to reveal the hidden texts
 * and play the rest. A guide bubble is placed over the button once it has been laid out, and
 * bubbleView lets that bubble be removed again.
 */
package app.scenes.landing.content

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider
import app.base.di.AppComponentHolder as BaseAppHolder
import app.ads.model.AdItem
import app.ads.ui.feed.NativeAdDelegate
import app.guide.view.GuideView
import app.common.scenes.R
import app.ui.binding.AbstractLandingContentBinding
import app.scenes.container.SceneViewModelFactory
import app.scenes.container.ScenesViewModel
import app.ui.storage.PrefsHelper
import app.ui.base.binding.BaseBindingFragment
import app.util.codec.StringDecoder
import app.util.codec.TextHelpers
import com.airbnb.lottie.LottieAnimationView
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.util.codec.ByteStrings

class OneKeyCleanFragment : BaseBindingFragment<AbstractLandingContentBinding, ScenesViewModel>() {

    /**
     * Created on first use. Both the layout callback and onDestroyView read this value, so
     * onDestroyView creates the GuideView if it was never made.
     */
    private val clearViewModelLazy = lazy {
        GuideView()
    }

    /**
     * Registers NativeAdDelegate for AdItem rows. requireActivity means the first access must
     * happen while the fragment is attached.
     */
    private val adapter by lazy {
        MultiTypeAdapter().apply {
            register(AdItem::class, NativeAdDelegate(requireActivity()) { })
        }
    }


    override fun loadDialogData() {
        playEntryAnimation()
        binding.headerNameTv.text = viewModel.sceneConfig.title
        binding.contentDescTv.text = viewModel.sceneConfig.summary

        // The first scene's config is used only as the fallback pageUrl in the else branch. It is
        // null when getScenesByIds returns null.
        val landingDialog = viewModel.getScenesByIds()?.get(0)?.config


        val results = viewModel.sceneModel.topSceneIds
        // Null when topSceneIds is null, so the button text is null and a click does nothing.
        val topPriority = results?.get(0)
        val name =
            topPriority?.let {
                viewModel.sceneModel.getSceneName(it)
            }
        binding.contentButton.text = name

        // The listener captures topPriority. For id 19 the preferences are cleared before the
        // scene opens.
        binding.contentButton.setOnClickListener {
            if (topPriority == 19) {
                PrefsHelper.instance.clearPreferences()
            }
            topPriority?.also {
                ScenesManager.getInstance().openScene(requireContext(), it)
            }
        }
        /**随机数值，用于结果文案**/

        val randomSize = (400..700).random()

        // 按场景类型生成结果文案
        binding.headerDescTv.text = when (topPriority) {
            2 -> highlightSize(ByteStrings.decode(byteArrayOf(), 144))
            21 -> {
                // The builder receives the number first and then becomes the content. The key is
                // built separately from randomSize, so highlightColor can search the content for
                // it.
                val builder = StringBuilder()
                TextHelpers.appendWithNumber(byteArrayOf(), 87, builder, randomSize)
                val content = TextHelpers.buildWithTail(byteArrayOf(), 252, builder)
                val key = TextHelpers.buildWithSuffix(byteArrayOf(), 0, StringBuilder().append(randomSize))
                val color = Color.parseColor(ByteStrings.decode(byteArrayOf(), 91))
                highlightColor(content, key, color)
            }
            22 -> highlightSize(ByteStrings.decode(byteArrayOf(), 166))
            23 -> highlightSize(StringDecoder.decode(byteArrayOf(), 134))
            24 -> highlightSize(ByteStrings.decode(byteArrayOf(), 33))
            6 -> highlightSize(StringDecoder.decode(byteArrayOf(), 249))
            25 -> {
                val builder = StringBuilder()
                TextHelpers.appendWithNumber(byteArrayOf(), 21, builder, randomSize)
                val content = TextHelpers.buildWithSuffix(byteArrayOf(), 139, builder)
                val key = TextHelpers.buildWithSuffix(byteArrayOf(), 54, StringBuilder().append(randomSize))
                val color = Color.parseColor(ByteStrings.decode(byteArrayOf(), 47))
                highlightColor(content, key, color)
            }
            12 -> highlightSize(StringDecoder.decode(byteArrayOf(), 254))
            // Two keys are enlarged in order. If the first key is missing from the text, the
            // second is never tried.
            19 -> highlightSize(
                StringDecoder.decode(byteArrayOf(), 219),
                ByteStrings.decode(byteArrayOf(), 62)
            )
            else -> landingDialog?.pageUrl
        }

    }

    /**
     * Both callbacks remove every listener before showResultViews replays the same view. Without
     * that, the second segment's end would call this listener again and restart the animation
     * endlessly.
     */
    private class AnimationResetListener(
        private val lottie: LottieAnimationView,
        private val fragment: OneKeyCleanFragment,
    ) : AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            lottie.removeAllAnimatorListeners()
            fragment.showResultViews()
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            lottie.removeAllAnimatorListeners()
            fragment.showResultViews()

        }
    }

    fun playEntryAnimation() {
        binding.headerNameTv.visibility = View.GONE
        binding.contentDescTv.visibility = View.GONE

        val animation = binding.headerLottie
        animation.setAnimation(ByteStrings.decode(byteArrayOf(), 67))
        animation.setSpeed(1.0f)
        // A repeat count of 1 plays frames 0–30 twice before onAnimationEnd fires.
        animation.setRepeatCount(1)
        animation.setMinAndMaxFrame(0, 30)

        animation.addAnimatorListener(
            AnimationResetListener(
                animation,
                this
            )
        )
        animation.playAnimation()

        // 按钮布局完成后再显示引导气泡
        binding.contentButton.doOnLayout {
            clearViewModelLazy.value.removeFromParent(bubbleView)
            bubbleView = clearViewModelLazy.value.showAnimationOver(
                binding.contentLayout,
                binding.contentButton,
                9,
                (BaseAppHolder.baseAppComponent.context().resources.displayMetrics.density * 5.0f + 0.5f).toInt(),
                150.0f
            )
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_content_one_key_clean
    }

    override fun createViewModel(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), SceneViewModelFactory())
            .get(ScenesViewModel::class.java)
    }

    override fun onViewBound() {
    }

    override fun setupDialogViews() {
    }

    private fun showResultViews() {
        binding.headerNameTv.visibility = View.VISIBLE
        binding.contentDescTv.visibility = View.VISIBLE
        val animation = binding.headerLottie
        // The repeat count of 1 set in playEntryAnimation still applies, so frames 30–268 also
        // play twice.
        animation.setMinAndMaxFrame(30, 268)
        animation.playAnimation()
    }

    /**
     * Holds the current bubble so that the next layout pass and onDestroyView can detach it. It is
     * null until the first layout pass.
     */
    private var bubbleView: View? = null

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewModelLazy.value.removeFromParent(bubbleView)
    }

    // 放大 content 中出现的各个 key，遇到找不到的 key 即停止
    private fun highlightSize(content: String, vararg keys: String?): SpannableString {
        val spannable = SpannableString(content)
        for (key in keys) {
            if (key != null) {
                // Only the first occurrence is spanned. With content "abc 12GB" and key "12GB",
                // start is 4 and the span covers 4–8 at 24dp. Null keys are skipped without
                // stopping the loop.
                val start = content.indexOf(key)
                if (start < 0) {
                    break
                }
                spannable.setSpan(AbsoluteSizeSpan(24, true), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }

    // 放大并着色 content 中第一次出现的 key
    private fun highlightColor(content: String, key: String?, color: Int): SpannableString {
        val spannable = SpannableString(content)
        // A color value of 0 skips both spans. A key not found in the content leaves the text
        // unstyled.
        if (key != null && color != 0) {
            val start = content.indexOf(key)
            if (start >= 0) {
                spannable.setSpan(AbsoluteSizeSpan(24, true), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(ForegroundColorSpan(color), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }
}
