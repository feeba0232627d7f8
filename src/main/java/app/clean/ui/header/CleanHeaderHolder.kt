/*
 * Drives a cleanup screen header whose toolbar, Lottie animation and two text lines change with
 * the type of each bound item. createView must run first, because it inflates the layout and sets
 * the binding that every other method reads. bind then sends each item type to one of three paths:
 * start the looping animation, build a randomly worded summary through buildSummary, or show a
 * result whose wording and background follow TxUiHelper.junkLevel. The holder keeps the previous
 * item's type and size between calls, so results depend on bind order.
 */
package app.clean.ui.header

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import app.clean.cleanup.R
import app.ui.databinding2.AnimationBaseBinding
import ad.callback.GroupSettings as AliasName
import ad.callback.ItemGroup
import app.storage.files.ScopeHelper
import app.model2.Credentials
import app.clean.ui.text.buildColoredAndBold
import app.clean.ui.text.getStorageUsage
import app.util.format.SizeFormatter
import app.common.util.ui.res.helper.ThemeBackgrounds
import app.util.codec.TextCodec
import support.binding.getBinding
import app.util.codec.StringCodec
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.vellafen.module.tx.TxUiHelper

/**
 * Header item for ItemHolder; mode picks the toolbar title and onSmallSize is called when a very
 * small result is shown.
 */
class CleanHeaderHolder(
    context: Context,
    val mode: Int,
    private val onSmallSize: () -> Unit
) : ItemHolder<AliasName>(context) {

    /**
     * Type of the previously bound item; 0 before the first bind.
     */
    private var lastType = 0
    /**
     * Size (group timestamp) from the previous bind; type 105 subtracts the current size from it.
     */
    private var lastSize = 0L
    /**
     * Set only in createView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AnimationBaseBinding
    /**
     * name is used as the image assets folder and label as the animation file; while null, both
     * receive null.
     */
    var animationAsset: Credentials? = null

    /**
     * Applies item to the header, then records its type and size for the next call.
     */
    fun bind(context: Context, item: AliasName) {
        val toolbar = binding.viewModel.toolbar
        when (mode) {
            // Only modes 2 and 4 set a title; other modes leave the toolbar title as it is.
            2 -> toolbar.title = TextCodec.decode(byteArrayOf(), 82)
            4 -> toolbar.title = StringCodec.decode(byteArrayOf(), 218)
        }
        // The safe cast makes the back button do nothing when context is not an Activity.
        toolbar.setNavigationOnClickListener {
            (context as? Activity)?.finish()
        }
        // Any type other than 100, 101, 102 and 105 only updates lastType and lastSize.
        when (item.type) {
            100, 101 -> {
                // 上次已是 101 时不重新启动动画
                if (lastType != 101) {
                    val lottieView = binding.animationView
                    lottieView.repeatCount = LottieDrawable.INFINITE
                    lottieView.repeatMode = LottieDrawable.RESTART
                    lottieView.setImageAssetsFolder(animationAsset?.name)
                    lottieView.setAnimation(animationAsset?.label)
                    lottieView.playAnimation()
                    binding.descText.text = StringCodec.decode(byteArrayOf(), 84)
                    binding.titleText.visibility = View.GONE
                }
            }

            102 -> {
                // Nothing happens when gp is null.
                ScopeHelper.launch {
                    item.gp?.let { buildSummary(it) }
                }
            }

            105 -> {
                val group = item.gp
                // The group's timestamp is treated as its size; a null group counts as 0.
                val currentSize = group?.timestamp ?: 0L
                // Uses the previous bind's size: for example, 5,000,000 before and 3,000,000 now
                // gives 2,000,000.
                val sizeDiff = lastSize - currentSize
                // 取最后一个 type 为 1 的子项大小
                var junkSize = 0L
                // The last child with type 1 wins; with no such child, junkSize stays 0.
                group?.children?.forEach {
                    if (it.type == 1) {
                        junkSize = it.size
                    }
                }
                // Only ordinals 0 to 2 are handled; any other level leaves the header unchanged.
                when (TxUiHelper.junkLevel(junkSize).ordinal) {
                    0 -> {
                        showSmallSize(currentSize)
                    }
                    1 -> {
                        binding.containerLayout.run {
                            // Uses the holder's own context from ItemHolder, not the bind
                            // parameter.
                            val bgResId = ThemeBackgrounds.headerBackground(this@CleanHeaderHolder.context)
                            setBackgroundResource(bgResId)
                        }
                        binding.descText.text = TxUiHelper.formatCleanedSize(sizeDiff, currentSize)
                        binding.titleText.text = TextCodec.decode(byteArrayOf(), 96)
                    }
                    2 -> {
                        binding.containerLayout.run {
                            val bgResId = R.drawable.cleanup_junk_waring
                            setBackgroundResource(bgResId)
                        }
                        binding.descText.text = TxUiHelper.formatCleanedSize(sizeDiff, currentSize)
                        binding.titleText.text = TextCodec.decode(byteArrayOf(), 189)
                    }
                }
            }
        }
        // Recorded after the branches so type 105 compared against the previous item, not this
        // one.
        lastType = item.type
        lastSize = item.gp?.timestamp ?: 0L
    }

    /**
     * Inflates with a null root, sets itemView and fetches the binding; the !! throws if the view
     * has no binding.
     */
    override fun createView(context: Context): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.cleanup_tencent_clean_header, null, false)
        itemView = view
        binding = view.getBinding<AnimationBaseBinding>()!!

        // 清空背景
        binding.viewModel.rootLayout.run {
            setBackgroundResource(android.R.color.transparent)
        }

        // 注册动画监听
        val lottieView = binding.animationView
        // This listener clears every animator listener on the view, itself included, at the first
        // end or cancel.
        val listener = StopOnEndListener(lottieView)
        lottieView.addAnimatorListener(listener)

        return view
    }

    /**
     * Shows the small-result text and hides the title line.
     */
    fun showSmallSize(currentSize: Long) {
        binding.descText.text = TextCodec.decode(byteArrayOf(), 221)
        binding.titleText.visibility = View.GONE
        // The threshold is 1000 * 1024 = 1,024,000 units of currentSize; equal or larger sizes
        // skip the callback.
        if (currentSize < 1000 * 1024) {
            onSmallSize()
        }
    }

    /**
     * 动态构建
     * */
    fun buildSummary(o: ItemGroup) {

        var count = 0L
        // Counts grandchildren: children holding 3 and 4 items give 7; null lists add 0.
        o.children?.forEach { count += it.children?.size ?: 0 }
        val size = o.timestamp
        // 随机选择一种文案
        val randomValue = (1 until 4).random()
        val ssb = SpannableStringBuilder()
        when (randomValue) {
            1 -> {
                TxUiHelper.appendSizeSummary(ssb, size)
            }
            2 -> {
                // Inside this branch, count means this quotient, not the child tally: integer
                // division by 20,971,520, so 52,428,800 gives 2 and anything under 20,971,520
                // gives 0.
                val count = size / (20 * 1024 * 1024L)
                if (count < 1L) {
                    TxUiHelper.appendSizeSummary(ssb, size)
                } else {
                    // Joins the formatted value and its unit into one string.
                    val sizeText = SizeFormatter.let {
                        it.sizeValue(size) + it.sizeUnit(size)
                    }
                    // Plain and colored-bold pieces are appended in order; each color comes from
                    // decoded text passed to Color.parseColor, which throws if the text is not a
                    // color string it accepts.
                    ssb.append(TextCodec.decode(byteArrayOf(), 41))
                        .append(
                            sizeText.buildColoredAndBold(
                                Color.parseColor(
                                    StringCodec.decode(byteArrayOf(), 13)
                                )
                            )
                        )
                        .append(
                            TextCodec.decode(byteArrayOf(), 99).buildColoredAndBold(
                                Color.parseColor(
                                    StringCodec.decode(byteArrayOf(), 57)
                                )
                            )
                        )
                        .append(StringCodec.decode(byteArrayOf(), 214))
                        .append(
                            StringCodec.decode(byteArrayOf(), 198).buildColoredAndBold(
                                Color.parseColor(
                                    TextCodec.decode(byteArrayOf(), 73)
                                )
                            )
                        )
                        .append(
                            count.toString().buildColoredAndBold(
                                Color.parseColor(
                                    StringCodec.decode(byteArrayOf(), 6)
                                )
                            )
                        )
                        .append(
                            StringCodec.decode(byteArrayOf(), 119).buildColoredAndBold(
                                Color.parseColor(
                                    TextCodec.decode(byteArrayOf(), 133)
                                )
                            )
                        )
                }
            }
            3 -> {
                // This wording uses the outer child count and the current getStorageUsage() value.
                ssb
                    .append(StringCodec.decode(byteArrayOf(), 69))
                    .append(
                        count.toString().buildColoredAndBold(
                            Color.parseColor(
                                TextCodec.decode(byteArrayOf(), 4)
                            )
                        )
                    )
                    .append(
                        TextCodec.decode(byteArrayOf(), 113).buildColoredAndBold(
                            Color.parseColor(
                                StringCodec.decode(byteArrayOf(), 7)
                            )
                        )
                    )
                    .append(StringCodec.decode(byteArrayOf(), 194))
                    .append(
                        StringCodec.decode(byteArrayOf(), 199).buildColoredAndBold(
                            Color.parseColor(
                                TextCodec.decode(byteArrayOf(), 35)
                            )
                        )
                    )
                    .append(
                        getStorageUsage().toString().buildColoredAndBold(
                            Color.parseColor(
                                TextCodec.decode(byteArrayOf(), 50)
                            )
                        )
                    )
            }
        }

        // Replaces the description text whichever wording was chosen.
        binding.descText.text = ssb
    }

    /**
     * 动画结束或取消时通知 lottieView
     */
    private class StopOnEndListener(private val lottieView: LottieAnimationView) :
        AnimatorListenerAdapter() {

        /**
         * Removing every listener here means later ends or cancels notify nothing on this view.
         */
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            with(lottieView) {
                removeAllAnimatorListeners()
            }
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            lottieView.removeAllAnimatorListeners()
        }
    }
}
