/*
 * Drives the current-weather card. It fills text, icons and margins from the shared view model's
 * live weather and two-day forecast, shows one randomly chosen news headline and a
 * minutely-weather tip in marquee views, and links a text-to-speech weather readout to a volume
 * animation. News is fetched in initData and again on every resume after the first, and each
 * result replaces newsUrl, which the headline click handler reads. Speech progress comes from
 * TTSManager's utterance callbacks and drives the animation and PlaybackNotifier. Pausing or
 * stopping the view lifecycle, and onPause, halt both.
 */
package com.zalnenor.defaultweathercommon.ui

import app.base.core.speech.SpeakerHelper
import app.core.base.ui.fragment.BaseVmFragment
import app.ui.base.binding.BaseViewModel
import app.defaultweather.common.R
import app.defaultweather.common.databinding.TqItemWeatherNowBinding
import app.service.common.analytics.count.ZCountUtils
import app.service.common.router.web.RouteHelper
import app.ext.weather.ui.view.binding.WeatherViews as WeatherUtils
import app.weather.module.data.feature.event.MinutelyEvents
import app.weather.module.data.feature.news.NewsContent
import app.weather.module.data.today.viewmodel.real.DefaultTqRealItemViewModel
import app.logging.Log2 as Logger

import android.os.Handler
import android.os.Looper
import android.speech.tts.UtteranceProgressListener
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.dn.cxs.dragonking.weather.widget.TTSManager

import lzw.qf.gg.PlaybackNotifier

class DefaultTqRealItemFragment : BaseVmFragment<TqItemWeatherNowBinding, DefaultTqRealItemViewModel>() {
    override fun getLayoutId(): Int = R.layout.tq_item_weather_now
    override fun initView() {
    }

    /**
     * URL of the headline now in the news marquee. It stays empty until the first fetch emits, and
     * the click handler does nothing while it is empty.
     */
    private var newsUrl="";
    /**
     * Skips the refetch on the first onResume because initData has just fetched news; every later
     * resume fetches a fresh random headline.
     */
    private var isFirstResume=true
    override fun onResume() {
        super.onResume()
        if (isFirstResume){
            isFirstResume=false;
        }else{
            if(requireActivity()!=null) {
                Logger.i("refreshNews 执行")
                // Same pipeline as in initData: results are delivered on the main thread, and one
                // item from the emitted list is shown.
                mModel.fetchData(requireActivity())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(io.reactivex.rxjava3.functions.Consumer {
                        val objects = it as List<*>
                        // indices.random() picks a uniform index, so a list of 5 items yields an
                        // index from 0 to 4.
                        val content = objects[objects.indices.random()] as NewsContent
                        // The marquee is stopped and reset, in that order, before it gets a
                        // one-element list, the same sequence used for the tip marquee.
                        mBinding.newsMarquee.stopScroll()
                        mBinding.newsMarquee.restart()
                        mBinding.newsMarquee.startScroll(mutableListOf(content.title), 3, 3000)
                        newsUrl = content.url
                    }, io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING,
                        io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
            }

        }

    }

    /**
     * Scoping the provider to requireActivity() makes this fragment share one view model instance
     * with anything else in the activity that asks for it, so cardBottom and refreshTrigger are
     * visible there. NewInstanceFactory needs a no-argument constructor.
     */
    override fun getViewModel(): DefaultTqRealItemViewModel {
        return ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            DefaultTqRealItemViewModel::class.java
        )
    }

    override fun initData() {
        // The tap only logs an analytics event and asks the model to start listening. The
        // animation starts later, when the TTS listener reports onStart.
        mBinding.mrhtqVolumeLayout.setOnClickListener {
            ZCountUtils.event("Z_weather_listen_click")
            mModel.startListen()
        }

        // The TTSManager singleton is initialized with the view lifecycle owner before the
        // utterance listener below is set on that same instance.
        TTSManager.getInstance().initialize(
            requireContext(),
            viewLifecycleOwner
        )
        // On ON_PAUSE and ON_STOP, playback is reported as stopped and the volume animation is
        // cancelled and returned to frame 0, so the icon never stays mid-animation while the view
        // is hidden.
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                Logger.i("当前生命周期-->$event")
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> {
                        PlaybackNotifier.notifyStop(requireContext())
                        mBinding.mrhtqVolumeLayout.cancelAnimation()
                        mBinding.mrhtqVolumeLayout.setFrame(0)
                        mBinding.newsMarquee.pauseScroll()
                    }
                    Lifecycle.Event.ON_STOP -> {
                        PlaybackNotifier.notifyStop(requireContext())
                        mBinding.mrhtqVolumeLayout.cancelAnimation()
                        mBinding.mrhtqVolumeLayout.setFrame(0)
                        mBinding.newsMarquee.stopNestedScroll()
                    }
                    else -> {
                    }
                }
            }
        })
        // The guard on activity comes before requireActivity(), which throws when the fragment is
        // detached.
        if(activity!=null) {
            mModel.fetchData(requireActivity())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(io.reactivex.rxjava3.functions.Consumer {
                    val objects = it as List<*>
                    // 随机取一条新闻展示
                    val content = objects[objects.indices.random()] as NewsContent
                    mBinding.newsMarquee.stopScroll()
                    mBinding.newsMarquee.restart()
                    mBinding.newsMarquee.startScroll(mutableListOf(content.title), 3, 3000)
                    newsUrl = content.url
                }, io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING,
                    io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
        }
        // The handler opens only when a URL is known. It opens the web page with the news title
        // label, then posts refreshTrigger = true on the shared model 800 ms later. Posting
        // through the marquee keeps the setValue call on the main thread.
        mBinding.newsMarquee.setOnClickListener{
            ZCountUtils.event("Z_news_click")
            if (newsUrl.isNotEmpty()) {
                RouteHelper.goToWebAd(
                    context,
                    RouteHelper.WebParams(
                        newsUrl,
                        "新闻"
                    )
                )
                mBinding.newsMarquee.postDelayed({
                    mModel.refreshTrigger.setValue(true)
                }, 800)
            }

        }
        // bottom is read in a posted runnable, since during initData layout has not run yet and it is still 0.
        mBinding.mrhtqCardLayout.post { mModel.cardBottom.setValue(mBinding.mrhtqCardLayout.bottom) }
        // Each callback checks the current looper. On the main thread it touches the animation
        // view directly, and otherwise it posts the same work to a main-looper Handler, because
        // views may only be changed on the main thread.
        TTSManager.getInstance().setUtteranceListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
                Logger.i("播报-onStart->")
                // Shows a playing-weather-forecast message and reports playback start, before the
                // animation is started.
                SpeakerHelper.showMessage("正在为您播放天气预报")
                PlaybackNotifier.notifyStart(requireContext())
                if(Looper.myLooper() == Looper.getMainLooper()) {
                    // 当前线程是主线程
                    mBinding.mrhtqVolumeLayout.playAnimation()
            } else {
                    // 当前线程不是主线程
                    val handler = Handler(Looper.getMainLooper())
                    handler.post(Runnable {
                        // 在主线程中执行的代码
                        mBinding.mrhtqVolumeLayout.playAnimation()

                    })
                }
            }
            override fun onDone(utteranceId: String?) {
                Logger.i("播报-onDone->")
                PlaybackNotifier.notifyStop(requireContext())

                // On completion the animation is set to frame 0 and then cancelled, the reverse of
                // the order used in the lifecycle observer.
                if(Looper.myLooper() == Looper.getMainLooper()) {
                    // 当前线程是主线程
                    mBinding.mrhtqVolumeLayout.setFrame(0)
                    mBinding.mrhtqVolumeLayout.cancelAnimation()
                } else {
                    // 当前线程不是主线程
                    val handler = Handler(Looper.getMainLooper())
                    handler.post(Runnable {
                        // 在主线程中执行的代码
                        mBinding.mrhtqVolumeLayout.setFrame(0)
                        mBinding.mrhtqVolumeLayout.cancelAnimation()
                    })
                }
            }
            // Error handling is identical to onDone: stop is reported and the animation is reset.
            override fun onError(utteranceId: String?) {
                Logger.i("播报-onError->")
                PlaybackNotifier.notifyStop(requireContext())
                if(Looper.myLooper() == Looper.getMainLooper()) {
                    // 当前线程是主线程
                    mBinding.mrhtqVolumeLayout.setFrame(0)
                    mBinding.mrhtqVolumeLayout.cancelAnimation()
                } else {
                    // 当前线程不是主线程
                    val handler = Handler(Looper.getMainLooper())
                    handler.post(Runnable {
                        // 在主线程中执行的代码
                        mBinding.mrhtqVolumeLayout.setFrame(0)
                        mBinding.mrhtqVolumeLayout.cancelAnimation()
                    })
                }

            }
        })
    }

    /**
     * These observers use the fragment itself as lifecycle owner, not viewLifecycleOwner.
     */
    override fun initObserver() {
        super.initObserver()
        mModel.weatherLiveData()
            .observe(this,
                Observer {
                    it?.let {
                        // A missing value falls back to "--". The leading space is part of the
                        // text.
                        mBinding.mrhtqExcellentTv.text = " ${WeatherUtils.formatText(it.excellent(), "--")}"
                        mBinding.mrhtqNowTempTv.text =
                            "${WeatherUtils.formatNumber(it.temp())}°"
                        mBinding.mrhtqWeatherNameTv.text =
                            WeatherUtils.formatNumber(it.weatherName())
                        // Formatted wind direction is followed by the wind level and a level unit
                        // character, so wind "东风" and level 3 become "东风3级".
                        mBinding.mrhtqWinTv.text =
                            "${WeatherUtils.formatNumber(it.wind())}${it.windLevel()}级"
                        mBinding.mrhtqHumidityTv.text =
                            WeatherUtils.formatNumber(it.humidity())

                        WeatherUtils.loadWeatherIcon(mBinding.mrhtqWeatherIv, it)
                        // The volume button is made visible only after a non-null live weather
                        // value has arrived.
                        mBinding.mrhtqVolumeLayout.visibility=View.VISIBLE
                    }
                })
        mModel.forecastLiveData.observe(this,
            Observer {
                it?.let {
                    // Entries 0 and 1 are the two days shown. The list must be non-null and hold
                    // at least two entries for these lines to succeed.
                    val yesDay =it.list!![0]
                    val nextDay=it.list!![1]
                    // The first day's range is written twice, once with 度 and once with °, so low
                    // 12 and high 20 give "12度~20度" and "12°~20°".
                    mBinding.mrhtqTempRangTv.text ="${yesDay.lowTemp()}度~${yesDay.highTemp()}度"
                    mBinding.mrhtqNowTempRangTv.text ="${yesDay.lowTemp()}°~${yesDay.highTemp()}°"
                    mBinding.mrhtqNowTempRangTv2.text ="${nextDay.lowTemp()}°~${nextDay.highTemp()}°"
                    mBinding.mrhtqWeatherNowNameTv.text =yesDay.weatherName()
                    // 单字天气名称时加大右边距
                    if(yesDay.weatherName().length==1){
                        // The cast requires the name view to sit directly in a ConstraintLayout.
                        // Assigning layoutParams back is what makes the new marginEnd take effect.
                        mBinding.mrhtqWeatherNowNameTv.layoutParams.also {
                            val layoutParams = it as ConstraintLayout.LayoutParams
                            layoutParams.marginEnd = oo0ooOo.ooOOOoo.ooOOOoo.oO0OOo00.ooOOOoo.o0ooo0oo(requireContext(),21)
                            mBinding.mrhtqWeatherNowNameTv.layoutParams=layoutParams
                        }
                    }else{
                        mBinding.mrhtqWeatherNowNameTv.layoutParams.also {
                            val layoutParams = it as ConstraintLayout.LayoutParams
                            layoutParams.marginEnd = oo0ooOo.ooOOOoo.ooOOOoo.oO0OOo00.ooOOOoo.o0ooo0oo(requireContext(),14)
                            mBinding.mrhtqWeatherNowNameTv.layoutParams=layoutParams
                        }
                    }


                    mBinding.mrhtqWeatherNowNameTv2.text =nextDay.weatherName()
                    // The same one-character rule (21 versus 14) applies to the second day's name.
                    if(nextDay.weatherName().length==1){
                        mBinding.mrhtqWeatherNowNameTv2.layoutParams.also {
                            val layoutParams = it as ConstraintLayout.LayoutParams
                            layoutParams.marginEnd = oo0ooOo.ooOOOoo.ooOOOoo.oO0OOo00.ooOOOoo.o0ooo0oo(requireContext(),21)
                            mBinding.mrhtqWeatherNowNameTv2.layoutParams=layoutParams
                        }
                    }else{
                        mBinding.mrhtqWeatherNowNameTv2.layoutParams.also {
                            val layoutParams = it as ConstraintLayout.LayoutParams
                            layoutParams.marginEnd = oo0ooOo.ooOOOoo.ooOOOoo.oO0OOo00.ooOOOoo.o0ooo0oo(requireContext(),14)
                            mBinding.mrhtqWeatherNowNameTv2.layoutParams=layoutParams
                        }
                    }
                    // Icons come from each day entry, as opposed to the live-weather icon set in
                    // the weather observer.
                    WeatherUtils.loadNowWeatherIcon(mBinding.mrhtqNowWeatherIv, yesDay)
                    WeatherUtils.loadNowWeatherIcon(mBinding.mrhtqNowWeatherIv2, nextDay)

                }
            })

        // The minutely event source is shared and outside this fragment. The tip marquee changes
        // only for a valid event with non-null content, and otherwise the previous tip stays.
        MinutelyEvents.stateLiveData.observe(this) { event ->
            if (event.isValid() && event.content != null) {
                mBinding.tipMarquee.stopScroll()
                mBinding.tipMarquee.restart()
                mBinding.tipMarquee.startScroll(mutableListOf(event.content!!.summary()), 3, 3000)
            }
        }

    }
    /**
     * When a speech engine exists, the speaking flag is cleared and speech is stopped. Resetting
     * the animation is left to the ON_PAUSE lifecycle handler.
     */
    override fun onPause() {
        super.onPause()
        val manager = TTSManager.getInstance()
        manager.textToSpeech?.let { textToSpeech ->
            manager.speaking=false
            textToSpeech.stop()
        }
    }

    /**
     * Adds nothing beyond the base class teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
