/*
 * Shows a red-packet success dialog. It reads a gold amount from its arguments and shows it as
 * "+amount元", with a larger text size applied from a looked-up substring to the end. It also wires
 * the close and next buttons and runs a four-tick countdown on the main thread. The countdown
 * subscription lives in a CompositeDisposable that is created in onActivityCreated and released in
 * onDestroyView, so ticks stop with the view. newInstance packs the amount into the arguments
 * bundle.
 */
package app.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.databinding4.LotteryRedPacketSucBaseBinding
import app.common.store.ToastHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RedPacketSuccessFragment : BaseBindingDialogFragment<LotteryRedPacketSucBaseBinding>() {
    /**
     * Stays 0f when there are no arguments or the key is absent.
     */
    private var goldAmount = 0f
    /**
     * Nulled after disposal, so a recreated view gets a fresh container.
     */
    private var countdown: CompositeDisposable? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LotteryRedPacketSucBaseBinding {
        return LotteryRedPacketSucBaseBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (binding as LotteryRedPacketSucBaseBinding).goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)

        ToastHelper.showWarningToast()

        // Get gold amount from arguments
        goldAmount = arguments?.getFloat(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 85), 0f) ?: 0f

        // Update UI with gold amount
        val spannable = SpannableString(
            StringBuilder().append('+')
                .append(goldAmount)
                .append('元')
                .toString()
        )
        // setSpan needs a non-negative start, so the looked-up text must occur in the string, e.g.
        // in "+1.5元".
        val start = spannable.indexOf(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 123))
        // 20 is in dp because the second argument is true.
        spannable.setSpan(AbsoluteSizeSpan(20, true), start, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        (binding as LotteryRedPacketSucBaseBinding).numberText.setText(spannable)

        // Set click listeners
        (binding as LotteryRedPacketSucBaseBinding).closeText.setOnClickListener(DismissClickListener2(this))
        (binding as LotteryRedPacketSucBaseBinding).nextButton.setOnClickListener(RedPacketCloseListener(this))

        // Set gold amount
        (binding as LotteryRedPacketSucBaseBinding).goldView.setGoldNum(goldAmount)

        // Start countdown
        if (countdown == null) {
            countdown = CompositeDisposable()
        }
        // interval with take(4) emits 0, 1, 2, 3: the first immediately and then one per second.
        // The 4 passed to the listener matches this count.
        val countdownObservable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .take(4L)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        
        countdown?.add(countdownObservable.subscribeBy(
            onNext = RedPacketCountdownListener(this, 4)
        ))
    }

    override fun onBindingCleared() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops pending ticks so no callback touches a destroyed view.
        countdown?.dispose()
        countdown = null
    }

    companion object {
        /**
         * Both helper calls run once when the companion is initialised, and their results are
         * discarded.
         */
        init {
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 104)
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 223)
        }

        /**
         * The amount is stored under a key produced by a helper call.
         */
        fun newInstance(goldAmount: Float): RedPacketSuccessFragment {
            val args = Bundle()
            args.putFloat(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 252), goldAmount)

            val fragment = RedPacketSuccessFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
