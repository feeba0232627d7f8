/*
 * Shows a dialog anchored to the top of the screen that loads a reward ad into its content frame
 * and keeps its close icon hidden while a one-second RxJava ticker runs. onActivityCreated starts
 * the timer, loads the ad and wires both buttons, sending tracking events on open, on one ad
 * status and on each tap. onDestroyView disposes the timer before the binding goes away. Both exit
 * paths set the same result code before dismissing.
 */
package app.selvinia.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.lifecycle.support.EventDispatcher as EventTracker
import ads.rewardvideo.impl.RewardAdLoader
import androidx.databinding.DataBindingUtil
import app.R
import app.dialog.BaseBindingDialogFragment
import app.ui.databinding4.RedPacketBaseBinding
import app.ui.databinding4.SelviNiaBinding
import app.util.codec.StringCipher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Observable
import app.util.codec.TextDecoder
import java.util.concurrent.TimeUnit

class SelviNiaDialog : BaseBindingDialogFragment<RedPacketBaseBinding>() {
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): RedPacketBaseBinding =
        DataBindingUtil.inflate<SelviNiaBinding>(inflater, R.layout.libcommon_fragment_phrase_wrong_tips_dialog, group, false)
    @JvmField
    var timerDisposable: CompositeDisposable? = null
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.closeImage.visibility = View.GONE
        // onDestroyView nulls this field, so a recreated view gets a fresh container; adding to a
        // disposed CompositeDisposable would dispose the new subscription at once.
        if (timerDisposable == null) {
            timerDisposable = CompositeDisposable()
        }
        // interval(0, 1s).take(4) emits 0, 1, 2 and 3 at 0s, 1s, 2s and 3s, so count >= 3 first
        // holds on the last tick, about three seconds after start.
        val seconds = 4L
        // Ticks are produced on the computation scheduler but observed on the main thread because
        // the handler changes view visibility.
        timerDisposable?.add(Observable
            .interval(0L, 1L, TimeUnit.SECONDS)
            .take(seconds)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { count ->
                // the skip button appears once the countdown has run out
                if (count >= seconds - 1) {
                    binding.closeImage.visibility = View.VISIBLE
                }
            }))
        EventTracker.track(TextDecoder.decode(byteArrayOf(), 215),
            mapOf(TextDecoder.decode(byteArrayOf(), 115) to TextDecoder.decode(byteArrayOf(), 241)))
        RewardAdLoader.loadAd(
            adPosition = StringCipher.decode(byteArrayOf(), 74),
            container = binding.contentFrame,
            lifecycleOwner = this,
            callback = { adStatus: AdStatus ->
                if (adStatus.ordinal == 3) {
                    // Only the status whose ordinal is 3 sends this extra event; every other
                    // status is ignored.
                    EventTracker.track(StringCipher.decode(byteArrayOf(), 225),
                        mapOf(StringCipher.decode(byteArrayOf(), 125) to TextDecoder.decode(byteArrayOf(), 248)))
                }
            })

        binding.closeImage.run {
            setOnClickListener {
                EventTracker.track(TextDecoder.decode(byteArrayOf(), 197),
                    mapOf(StringCipher.decode(byteArrayOf(), 87) to StringCipher.decode(byteArrayOf(), 126)))
                // Closing and confirming both report -2, and dismissAllowingStateLoss lets the
                // dismissal go ahead even after the fragment's state has been saved.
                this@SelviNiaDialog.setResultCode(-2)
                this@SelviNiaDialog.dismissAllowingStateLoss() }
        }
        binding.confirmButton.setOnClickListener {
            EventTracker.track(TextDecoder.decode(byteArrayOf(), 6),
                mapOf(TextDecoder.decode(byteArrayOf(), 195) to TextDecoder.decode(byteArrayOf(), 191)))
            this@SelviNiaDialog.setResultCode(-2)
            this@SelviNiaDialog.dismissAllowingStateLoss() }

    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any pending tick from reaching the binding once the view is destroyed.
        timerDisposable?.dispose()
        timerDisposable = null
    }
    //dialog在屏幕上方展示
    override fun onStart() {
        super.onStart()
        // The null-safe chain makes this a no-op when there is no dialog or window yet.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 75)
        }
    }
}
