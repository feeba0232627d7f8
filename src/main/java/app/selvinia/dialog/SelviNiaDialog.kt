package app.selvinia.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.lifecycle.support.EventDispatcher as EventTracker
import app.module.libcommon.ui.ad.AdLoader
import app.module.libcommon.ui.databinding.SelviNiaDialogBinding
import app.util.codec.StringCipher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Observable
import app.util.codec.TextDecoder
import java.util.concurrent.TimeUnit

class SelviNiaDialog : BaseBindingDialog() {
    override fun createView(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding =
        SelviNiaDialogBinding.inflate(inflater, group, false)
    @JvmField
    var timerDisposable: CompositeDisposable? = null
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getBinding<SelviNiaDialogBinding>().skipView.visibility = View.GONE
        if (timerDisposable == null) {
            timerDisposable = CompositeDisposable()
        }
        val seconds = 4L
        timerDisposable?.add(Observable
            .interval(0L, 1L, TimeUnit.SECONDS)
            .take(seconds)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { count ->
                // the skip button appears once the countdown has run out
                if (count >= seconds - 1) {
                    getBinding<SelviNiaDialogBinding>().skipView.visibility = View.VISIBLE
                }
            }))
        EventTracker.track(TextDecoder.decode(byteArrayOf(), 215),
            mapOf(TextDecoder.decode(byteArrayOf(), 115) to TextDecoder.decode(byteArrayOf(), 241)))
        AdLoader.load(
            adId = StringCipher.decode(byteArrayOf(), 74),
            container = getBinding<SelviNiaDialogBinding>().adContainer,
            lifeOwner = this,
            status = { adStatus: AdStatus ->
                if (adStatus.ordinal == 3) {
                    EventTracker.track(StringCipher.decode(byteArrayOf(), 225),
                        mapOf(StringCipher.decode(byteArrayOf(), 125) to TextDecoder.decode(byteArrayOf(), 248)))
                }
            })

        getBinding<SelviNiaDialogBinding>().skipView.run {
            setOnClickListener {
                EventTracker.track(TextDecoder.decode(byteArrayOf(), 197),
                    mapOf(StringCipher.decode(byteArrayOf(), 87) to StringCipher.decode(byteArrayOf(), 126)))
                this@SelviNiaDialog.setResultCode(-2)
                this@SelviNiaDialog.dismissAllowingStateLoss() }
        }
        getBinding<SelviNiaDialogBinding>().outsideView.setOnClickListener {
            EventTracker.track(TextDecoder.decode(byteArrayOf(), 6),
                mapOf(TextDecoder.decode(byteArrayOf(), 195) to TextDecoder.decode(byteArrayOf(), 191)))
            this@SelviNiaDialog.setResultCode(-2)
            this@SelviNiaDialog.dismissAllowingStateLoss() }

    }
    override fun onDestroyView() {
        super.onDestroyView()
        timerDisposable?.dispose()
        timerDisposable = null
    }
    //dialog在屏幕上方展示
    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 75)
        }
    }
}
