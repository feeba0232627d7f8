/*
 * Shows a reward dialog for a gold amount and lets the user watch a rewarded ad from it.
 * newInstance stores the amount in the argument bundle, and onActivityCreated reads it back,
 * multiplies it by the current AwardProgress level, fills the views, starts a four-tick countdown
 * and wires the close and action buttons. The action button shows an ad, and the ad's status
 * callback hands follow-up work to presenter. A second ad is loaded into the container at once.
 * The countdown subscription lives from onActivityCreated until onDestroyView, and onStart sizes
 * and positions the window.
 */
package app.dialog

import app.R
import ads.rewardvideo.impl.RewardAdLoader
import app.anim.transition.LottieOverlayConfig
import app.anim.transition.showLottie
import app.anim.transition.AliasName as ModelSourceTracker
import app.anim.transition.ToastUtils
import app.award.progress.AwardProgress
import app.common.util.CoroutineHelper
import app.lifecycle.support.EventDispatcher
import app.lifecycle.support.AppProxy
import app.track.InteractionTracker
import app.ui.anim.ViewAnim
import app.ui.anim.DimenUtil.formatLabel
import app.ui.databinding4.MySelfGoldBinding
import app.util.codec.StringDecoder
import app.util.text.StringBuildHelper
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.ui.anim.DimenUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

/**
 * 自定义广告奖励dialog
 */
class AwardDialogFragment : BaseBindingDialogFragment<MySelfGoldBinding>() {

    companion object {

        init {
            // decoded on class load, results are not used
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 117)
            StringDecoder.decode(byteArrayOf(), 246)
        }

        /**
         * The amount travels in the fragment arguments rather than a constructor, so the system
         * can restore it when it recreates the dialog.
         */
        fun newInstance(goldAmount: Float): AwardDialogFragment {
            return AwardDialogFragment().apply {
                arguments = Bundle().apply {
                    putFloat(StringDecoder.decode(byteArrayOf(), 218), goldAmount)
                }
            }
        }
    }

    /**
     * Overwritten in onActivityCreated from the arguments. It is 0 when no arguments are set.
     */
    var goldAmount = 0f
    /**
     * Nullable so onDestroyView can drop the disposed container and a later onActivityCreated
     * builds a fresh one.
     */
    private var countdownDisposable: CompositeDisposable? = null
    /**
     * Holds the current level from AwardProgress, which is shown in the subtitle and used as the
     * factor on goldAmount.
     */
    private var multiple = 1
    /**
     * Built only on first use, which is the first layout pass of the action button.
     */
    private val lottieConfig: LottieOverlayConfig by lazy {
        LottieOverlayConfig()
    }


    /**
     * The ad status callback posts its tasks here instead of running them inline.
     */
    private val presenter: CoroutineHelper.ResumedRunner =
        CoroutineHelper.of(this)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MySelfGoldBinding {
        return MySelfGoldBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Marks goldView with this fragment as its view-tree lifecycle owner, so a lookup of that
        // owner from goldView finds this fragment.
        binding.goldView.setTag(
            androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this
        )

        goldAmount = arguments?.getFloat(StringDecoder.decode(byteArrayOf(), 244), 0f) ?: 0f

        if (countdownDisposable == null) {
            countdownDisposable = CompositeDisposable()
        }
        // interval(0, 1s) with take(4) emits 0, 1, 2 and 3. The first tick comes at once and the
        // last at three seconds, then the stream completes. Ticks are produced on the io scheduler
        // and delivered on the main thread.
        countdownDisposable?.add(
            Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(4L)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = CountdownTickListener(this, 4L))
        )

        // Only model ordinals 1 and 2 log an event. Any other value does nothing.
        when (ModelSourceTracker.model.ordinal) {
            1 -> {
                EventDispatcher.Logger.open(StringDecoder.decode(byteArrayOf(), 230))
            }
            2 -> {
                EventDispatcher.Logger.open(StringDecoder.decode(byteArrayOf(), 186))
            }
            else -> {
            }
        }

        val closeButton = binding.closeButton
        // The close button starts hidden. Its click sets result code -2, then dismisses with state
        // loss allowed, so it does not throw if state was already saved.
        closeButton.visibility = View.GONE
        binding.closeButton.setOnClickListener {
            setResultCode(-2)
            dismissAllowingStateLoss()
        }

        // For example, level 3 sets the subtitle to "3" and passes goldAmount times 3 to
        // getDisplayText.
        multiple = AwardProgress.getInstance().getCurrentLevel()
        binding.subtitleText.text =
            multiple.toString()
        AwardProgress.getInstance().getDisplayText(goldAmount * multiple)

        binding.messageText.text = StringDecoder.decode(byteArrayOf(), 128) + goldAmount.formatLabel(2)
        binding.goldView.setGoldNum(goldAmount)
        // The listener removes itself on the first layout, so the overlay is placed once and only
        // after actionButton has a width. It is offset 40dp left of the button's centre and 10dp
        // down. For example, a width of 600px with 40dp at 120px gives an x of 180.
        binding.actionButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                lottieConfig.showLottie(
                    binding.rootLayout,
                    binding.actionButton,
                    binding.actionButton.width / 2 - DimenUtil.dp2px(requireActivity(), 40),
                    DimenUtil.dp2px(requireActivity(), 10)
                )
            }
        })
        var awardText = getString(R.string.libcommon_dialog_award_tx)
        // When isStartLR() is false, the label is rebuilt through StringBuildHelper.concat with
        // the base string appended.
        if (!AppProxy.isStartLR()) {
            awardText = StringBuildHelper.concat(byteArrayOf(), 12, StringBuilder(), awardText)
        }
        binding.actionButton.text = awardText
        ViewAnim.startZoomAnimation(binding.actionButton, viewLifecycleOwner)
        binding.actionButton.setOnClickListener {
            // Disabled on the first tap so repeated taps cannot request several ads. It is not
            // re-enabled in this class.
            binding.actionButton.isEnabled = false

            when (ModelSourceTracker.model.ordinal) {
                1 -> {
                    EventDispatcher.Logger.open(StringDecoder.decode(byteArrayOf(), 227))
                }
                2 -> {
                    EventDispatcher.Logger.open(StringDecoder.decode(byteArrayOf(), 4))
                }
                else -> {
                }
            }

            RewardAdLoader.showAd(StringDecoder.decode(byteArrayOf(), 222), childFragmentManager) {
                // Dispatches on the ad status ordinal. 3 records the show, 5 and 6 post tasks to
                // presenter, 7 shows an error toast anchored to the button, and others are
                // ignored.
                when (it.ordinal) {
                    3 -> {
                        ModelSourceTracker.onAdShown()
                        if (ModelSourceTracker.model.ordinal == 1) {
                            EventDispatcher.Logger.open(StringDecoder.decode(byteArrayOf(), 85))
                        }
                    }
                    5 -> {
                        presenter.post(GoldNumUpdater(this))
                    }
                    6 -> {
                        presenter.post(DismissTask(this))
                    }
                    7 -> {
                        ToastUtils.showToast(getString(R.string.get_award_err), binding.actionButton)
                    }
                    else -> {
                    }
                }
            }
        }
        // Loads an ad into binding.container with this fragment as owner. Only SHOW_SUCCESS
        // triggers tracking, and only for model ordinals 1 or 2.
        RewardAdLoader.loadAd(StringDecoder.decode(byteArrayOf(), 132), binding.container, this) {
            if (it == AdStatus.SHOW_SUCCESS) {
                when (ModelSourceTracker.model.ordinal) {
                    1 -> {
                        InteractionTracker.interactionTrackMinAdShow()
                    }
                    2 -> {
                        EventDispatcher.Logger.open(StringDecoder.decode(byteArrayOf(), 230))
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels any countdown ticks still pending when the view goes away, so none arrive after
        // the views are gone.
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, once the dialog window exists, to make it full width, wrap its
        // height and pin it to the top.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    override fun onDismissed() {
    }

}
