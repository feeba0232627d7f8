/*
 * Shows a dialog pinned to the top of the screen whose close button stays hidden while a countdown
 * runs. It also loads a reward ad into the content frame and reports analytics events. All wiring
 * happens in onActivityCreated: it starts the interval that feeds CountdownUpdater, dispatches a
 * show event, requests the ad with the shared AdStatusCallback, and installs the close and confirm
 * handlers. onDestroyView disposes the countdown and clears the field, so a recreated view starts
 * a fresh one.
 */
package app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ads.rewardvideo.impl.RewardAdLoader
import androidx.databinding.DataBindingUtil
import app.R
import app.ui.databinding4.RedPacketBaseBinding
import app.ui.databinding4.SelviNiaBinding
import app.lifecycle.support.EventDispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PhraseSelviNiaDialog : BaseBindingDialogFragment<RedPacketBaseBinding>() {
    /**
     * Holds the countdown subscription. It is null before onActivityCreated and after
     * onDestroyView.
     */
    private var disposable: CompositeDisposable? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RedPacketBaseBinding {
        return DataBindingUtil.inflate<SelviNiaBinding>(inflater, R.layout.libcommon_fragment_phrase_wrong_tips_dialog, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Hidden at first, so the close handler below cannot fire until the button is shown again.
        binding<RedPacketBaseBinding>().closeImage.visibility = View.GONE

        // Recreated after onDestroyView nulls the field, because a disposed CompositeDisposable
        // immediately disposes anything added to it.
        if (disposable == null) {
            disposable = CompositeDisposable()
        }

        disposable?.let {
            // interval(0, 1s) emits 0, 1, 2, 3 at 0 s, 1 s, 2 s and 3 s, then take(4) completes.
            // The subscriber therefore sees four ticks spread over three seconds, and count is
            // passed to CountdownUpdater as well.
            val count = 4L
            // Ticks once per second, the close button is revealed when the countdown ends
            it.add(Observable.interval(0, 1, TimeUnit.SECONDS).take(count).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = CountdownUpdater(this, count))
            )
        }

        EventDispatcher.dispatch(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 58), mapOf(Pair(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 231), oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 29))))

        // This fragment is the lifecycle owner, and the ad is placed into contentFrame.
        RewardAdLoader.loadAd(adPosition = oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 177), container = binding<RedPacketBaseBinding>().contentFrame, lifecycleOwner = this, callback = AdStatusCallback.instance)

        binding<RedPacketBaseBinding>().closeImage.setOnClickListener {
            EventDispatcher.dispatch(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 22), mapOf(Pair(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 255), oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 118))))
            dismissWithCode(-2)
            dismissAllowingStateLoss()
        }

        // Like the close handler, this reports its own event and then ends with result code -2
        // before dismissing without saving state.
        binding<RedPacketBaseBinding>().confirmButton.setOnClickListener {
            EventDispatcher.dispatch(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 112), mapOf(Pair(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 230), oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 104))))
            dismissWithCode(-2)
            dismissAllowingStateLoss()
        }
    }

    fun onTipsHidden() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any pending ticks once the view is gone.
        disposable?.dispose()
        disposable = null
    }

    override fun onStart() {
        super.onStart()
        // Does nothing if the dialog or its window does not exist yet.
        dialog?.window?.attributes?.let {
            it.gravity = Gravity.TOP
            // 已显示的窗口只在属性设回时更新
            dialog?.window?.attributes = it
        }
    }

    /**
     * Ad status listener with no state. Only CLOSED dispatches an event, and every other status is
     * ignored.
     */
    class AdStatusCallback : (AdStatus) -> Unit {
        override fun invoke(adStatus: AdStatus) {
            if (adStatus == AdStatus.CLOSED) {
                EventDispatcher.dispatch(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 7), mapOf(Pair(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 130), O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 81))))
            }
        }

        companion object {
            /**
             * A single instance passed to the loadAd call, since the callback holds no state.
             */
            val instance = AdStatusCallback()
        }
    }

    companion object
}
