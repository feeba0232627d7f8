/*
 * Shows a reward dialog for a gold amount, pinned to the top of the screen. newInstance puts the
 * amount into the fragment's arguments. onActivityCreated reads an amount from the arguments and
 * shows it as styled text and in the gold view. It also wires the click and layout listeners,
 * loads a reward ad into the container and starts a four-tick countdown. The countdown
 * subscription is held in a CompositeDisposable, which onDestroyView disposes and sets to null, so
 * the next view creation starts a new one.
 */
package app.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ads.rewardvideo.impl.RewardAdLoader
import app.lifecycle.support.EventDispatcher
import app.anim.transition.LottieOverlayConfig
import app.ui.databinding4.GoldRewardBinding
import app.util.codec.StringDecoder
import app.util.text.StringBuildHelper
import app.util.codec.ByteStringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class GiftBigDialogFragment : BaseBindingDialogFragment<GoldRewardBinding>() {
    val viewModelLazy = lazy { LottieOverlayConfig() }
    /**
     * Stays 0 until onActivityCreated reads it, and missing arguments also give 0.
     */
    private var goldNum: Float = 0.0f
    /**
     * Nullable so onDestroyView can drop it; the next onActivityCreated then creates a new
     * container.
     */
    private var countdownDisposable: CompositeDisposable? = null

    companion object {
        fun newInstance(goldNum: Float): GiftBigDialogFragment {
            val args = Bundle().apply {
                putFloat(StringDecoder.decryptString(byteArrayOf(), 6), goldNum)
            }
            return GiftBigDialogFragment().apply {
                arguments = args
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GoldRewardBinding {
        return GoldRewardBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.Logger.open(StringDecoder.decryptString(byteArrayOf(), 11))
        (binding as GoldRewardBinding).goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        goldNum = arguments?.getFloat(StringDecoder.decryptString(byteArrayOf(), 93), 0F) ?: 0F;
        // For example, goldNum 1.5 builds "+1.5元".
        val spanText = SpannableString(StringBuildHelper.newCharBuilder('+').append(goldNum).append('元').toString())
        val firstIndex = spanText.indexOf(ByteStringDecoder.decryptString(byteArrayOf(), 150))
        // Text from firstIndex to the end is drawn at size 20, and the true flag measures that
        // size in density-independent pixels.
        spanText.setSpan(AbsoluteSizeSpan(20,true), firstIndex, spanText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        (binding as GoldRewardBinding).subtitleText.text = spanText

        (binding as GoldRewardBinding).titleText.setOnClickListener(CloseDialogListener(this))
        (binding as GoldRewardBinding).actionButton.setOnClickListener(DismissClickListener(this))
        (binding as GoldRewardBinding).actionButton.addOnLayoutChangeListener(ButtonLayoutListener(this))

        RewardAdLoader.loadAd(StringDecoder.decryptString(byteArrayOf(), 245), (binding as GoldRewardBinding).container, this, callback = DislikeManager(this))

        (binding as GoldRewardBinding).goldView.setGoldNum(goldNum)
        // Reuses a container that is still present; one is created only after onDestroyView has
        // cleared it or before the first run.
        if (countdownDisposable == null) {
            countdownDisposable = CompositeDisposable()
        }
        // Emits one tick per second, four ticks in total
        countdownDisposable?.add(
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = CountdownTick(this, 4))
        )
    }

    /**
     * Nothing is released here; the countdown is torn down in onDestroyView.
     */
    override fun onBindingCleared() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops any pending ticks, so none of them reaches the binding of a destroyed
        // view.
        countdownDisposable?.dispose()
        countdownDisposable = null;
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val layoutParams = window?.attributes
        // When there is no dialog or window, the window layout is left as it is.
        if (window != null && layoutParams != null) {
            layoutParams.gravity = Gravity.TOP
            // Assigning the params back to the window is what applies the top gravity.
            window.attributes = layoutParams
        }
    }
}
