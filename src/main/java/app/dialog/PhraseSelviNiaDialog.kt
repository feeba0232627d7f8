package app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.AdLoader
import app.databinding.LibcommonFragmentPhraseSelviNiaDialogBinding
import app.event.eventParamsOf
import app.lifecycle.support.EventDispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PhraseSelviNiaDialog : BaseBindingDialogFragment<LibcommonFragmentPhraseSelviNiaDialogBinding>() {
    private var disposable: CompositeDisposable? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LibcommonFragmentPhraseSelviNiaDialogBinding {
        return LibcommonFragmentPhraseSelviNiaDialogBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding<LibcommonFragmentPhraseSelviNiaDialogBinding>().closeImage.visibility = View.GONE

        if (disposable == null) {
            disposable = CompositeDisposable()
        }

        disposable?.let {
            val count = 4L
            // Ticks once per second, the close button is revealed when the countdown ends
            it.add(Observable.interval(0, 1, TimeUnit.SECONDS).take(count).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = CountdownUpdater(this, count))
            )
        }

        EventDispatcher.dispatch(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 58), eventParamsOf(Pair(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 231), oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 29))))

        AdLoader.loadAd(adId = oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 177), contentFrameLayout = binding<LibcommonFragmentPhraseSelviNiaDialogBinding>().contentFrame, lifecycleOwner = this, adStatusCallback = AdStatusCallback.instance)

        binding<LibcommonFragmentPhraseSelviNiaDialogBinding>().closeImage.setOnClickListener {
            EventDispatcher.dispatch(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 22), eventParamsOf(Pair(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 255), oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 118))))
            dismissWithCode(-2)
            dismissAllowingStateLoss()
        }

        binding<LibcommonFragmentPhraseSelviNiaDialogBinding>().confirmButton.setOnClickListener {
            EventDispatcher.dispatch(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 112), eventParamsOf(Pair(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 230), oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 104))))
            dismissWithCode(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onTipsHidden() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
        disposable = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.let {
            it.gravity = Gravity.TOP
        }
    }

    class AdStatusCallback : (AdStatus) -> Unit {
        override fun invoke(adStatus: AdStatus) {
            if (adStatus == AdStatus.CLOSED) {
                EventDispatcher.dispatch(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 7), eventParamsOf(Pair(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 130), O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 81))))
            }
        }

        companion object {
            val instance = AdStatusCallback()
        }
    }

    companion object
}
