/*
 * Shows a red-packet dialog with a countdown: newInstance puts the timer into the arguments, and
 * onActivityCreated reads it back, starts a one-second ticker feeding LastItemVisibility, wires
 * the open and close buttons to their listeners and writes a label with one enlarged character.
 * The ticker's subscription lives in disposables, which onActivityCreated creates and
 * onDestroyView disposes and clears, so each new view gets a fresh container.
 */
package app.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.common.store.ToastHelper
import app.ui.databinding4.LotteryRedPacketBindingBase
import app.lifecycle.support.AppProxy
import app.util.codec.StringDecoder
import app.util.text.StringBuildHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import app.util.codec.ByteStrings
import java.util.concurrent.TimeUnit

class LotteryRedPacketFragment : BaseBindingDialogFragment<LotteryRedPacketBindingBase>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        LotteryRedPacketBindingBase.inflate(inflater, container, false)

    override fun onBindingCleared() {
    }

    companion object {
        init {
            // Decoded once when the class loads; the results are not used.
            StringDecoder.decode(byteArrayOf(), 183)
            StringDecoder.decode(byteArrayOf(), 85)
        }

        fun newInstance(timer: Int): LotteryRedPacketFragment {
            val args = Bundle().apply {
                putInt(ByteStrings.decode(byteArrayOf(), 166), timer)
            }

            return LotteryRedPacketFragment().apply {
                arguments = args
            }
        }
    }

    var countdownSeconds = 5

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ToastHelper.showWarningToast()
        // Falls back to 5 both when the key is absent and when there are no arguments at all.
        countdownSeconds = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 232), 5) ?: 5
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        // Ticks once per second, four times in all.
        val timeable = Observable.interval(0, 1, TimeUnit.SECONDS).take(4)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The interval emits 0, 1, 2, 3 starting immediately, so the last value arrives about
        // three seconds after the start.
        disposables?.add(timeable.subscribeBy(onNext = LastItemVisibility(this, 4L)))

        binding.lotteryRedPacketOpenBtn?.setOnClickListener(RedPacketClickListener(this))
        binding.lotteryRedPacketCloseIv.setOnClickListener(ResultCloseListener(this))

        val text = "${ByteStrings.decode(byteArrayOf(), 164)}${countdownSeconds}".let {
            if (!AppProxy.isStartLR) StringBuildHelper.appendDecoded(byteArrayOf(), 12, StringBuilder(), it) else it
        }
        val spanStr =
            SpannableString(text).apply {
                val index = indexOf(ByteStrings.decode(byteArrayOf(), 240))
                // Enlarges the single character right after the marker to 54 dp; if the marker is
                // missing, indexOf gives -1 and the span falls on the first character.
                setSpan(AbsoluteSizeSpan(54, true), index + 1, index + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        binding.lotteryRedPacketTv.text = spanStr
    }

    var disposables: CompositeDisposable? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops the ticker so no more ticks reach a fragment whose view is gone; nulling
        // lets the next onActivityCreated build a new container, since a disposed
        // CompositeDisposable disposes anything added to it.
        disposables?.dispose()
        disposables = null
    }
}
