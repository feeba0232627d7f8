/*
 * Shows the current-weather card using a HomeViewModel shared with the host activity. LiveData
 * observers fill in the conditions, the temperature range and a scrolling news tip. A
 * text-to-speech listener starts and stops the volume animation on the main thread. A
 * view-lifecycle observer stops audio and the tip when the fragment pauses or stops. Clicking the
 * tip opens the news URL that the tip observer stored on the model.
 */
package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import app.core.base.ui.fragment.BaseVmFragment
import app.module.weather.main.home.R
import app.module.weather.main.home.databinding.WeatherRealBinding
import com.dn.cxs.dragonking.weather.ui.home.HomeViewModel
import app.ext.weather.ui.view.binding.WeatherViews
import app.logging.Log2 as Logger
import app.lifecycle.support.EventDispatcher as EventTracker
import app.service.sdk.web.news.page.NewsOpener
import app.service.sdk.web.news.page.NewsParams

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import com.dn.cxs.dragonking.weather.widget.TTSManager

import lzw.qf.gg.AudioSession

class WeatherRealFragment :
    BaseVmFragment<WeatherRealBinding, HomeViewModel>() {


    override fun getLayoutId() = R.layout.mrhtq_item_weather_now

    /**
     * The model is scoped to the host activity, so other components of the same activity get this
     * same instance and its LiveData.
     */
    override fun getViewModel(): HomeViewModel =
        ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)

    override fun initData() {}

    private var isFirst = false
    override fun initObserver() {
        super.initObserver()
        // A null value is ignored, so the previous readings stay on screen.
        mModel.weatherNow.observe(this) { data ->
            data?.let {
                // The text starts with a space, and "--" is passed as the default when air quality
                // is absent.
                mBinding.mrhtqExcellentTv.text = " " + WeatherViews.orDefault(it.airQuality(), "--")
                mBinding.mrhtqNowTempTv.text = "${WeatherViews.format(it.temperature())}°"
                mBinding.mrhtqWeatherNameTv.text = WeatherViews.format(it.weatherName())
                // Joins the wind direction, the level and 级. For example, a level of 3 ends the
                // text with "3级".
                mBinding.mrhtqWinTv.text = "${WeatherViews.format(it.windDirection())}${it.windLevel()}级"
                mBinding.mrhtqHumidityTv.text = WeatherViews.format(it.humidity())

                WeatherViews.loadIcon(mBinding.mrhtqWeatherIv, it)

                // The listen button becomes visible only after the first non-null reading arrives.
                mBinding.mrhtqVolumeLayout.visibility = View.VISIBLE
                WeatherViews.loadBackground(mBinding.ivBgTitle, it)
            }
        }
        // 观察温度范围
        mModel.forecast.observe(this) {
            if (it != null) {
                // Only the first forecast day is used. An empty list leaves the previous range
                // text unchanged.
                it.days!!.getOrNull(0)?.run {
                    // For example, a low of 12 and a high of 20 gives "12度~20度".
                    mBinding.mrhtqTempRangTv.text = "${low()}度~${high()}度"
                }
            }
        }

        // 观察新闻提示
        mModel.tipMessage.observe(this) { tip ->
            mBinding.tipView.visibility = View.VISIBLE
            mBinding.tipView.text = tip.message
            mBinding.tipView.start()
            // Stored on the shared model so the tip click handler can open it later.
            mModel.newsUrl = tip.url
        }

    }

    private fun initTTS() {
        // 初始化TTS管理器
        TTSManager.instance.initialize(requireContext(), viewLifecycleOwner)

        // Speech callbacks can arrive off the main thread. Each one runs the animation call
        // directly when already on the main looper, and otherwise posts it there, because views
        // must be touched on the UI thread.
        TTSManager.instance.setUtteranceListener(object : android.speech.tts.UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
                Logger.log("WeatherRealFragment TTSManager onStart")
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    mBinding.mrhtqVolumeLayout.playAnimation()
                } else {
                    Handler(Looper.getMainLooper()).post {
                        mBinding.mrhtqVolumeLayout.playAnimation()
                    }
                }
            }
            override fun onDone(utteranceId: String?)  {
                Logger.log("WeatherRealFragment TTSManager onDone")
                if(Looper.myLooper() == Looper.getMainLooper()){
                    mBinding.mrhtqVolumeLayout.cancelAnimation()
                }else{
                    Handler(Looper.getMainLooper()).post{
                        mBinding.mrhtqVolumeLayout.cancelAnimation()
                    }
                }
            }
            override fun onError(utteranceId: String?) {
                Logger.log("WeatherRealFragment TTSManager onError")
                if(Looper.myLooper() == Looper.getMainLooper()){
                    mBinding.mrhtqVolumeLayout.cancelAnimation()
                }else{
                    Handler(Looper.getMainLooper()).post{
                        mBinding.mrhtqVolumeLayout.cancelAnimation()
                    }
                }
            }
        })
    }

    override fun initView() {


        // 监听播报
        mBinding.mrhtqVolumeLayout.setOnClickListener {
            EventTracker.track("Z_weather_listen_click")
            mModel.onListenClick()
        }

        // 初始化TTS管理器
        initTTS()

        // Both pause and stop do the same work: stop all audio sessions, halt the tip and mark it
        // stopped, and rewind the volume animation to frame 0 before cancelling it.
        viewLifecycleOwner.lifecycle.addObserver(object : androidx.lifecycle.LifecycleEventObserver {
            override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
                Logger.log("当前生命周期-->${event}")
                when(event){
                    Lifecycle.Event.ON_PAUSE->{
                        AudioSession.stopAll(requireContext())
                        mBinding.tipView.stop()
                        mBinding.tipView.stopped = true
                        mBinding.mrhtqVolumeLayout.setFrame(0)
                        mBinding.mrhtqVolumeLayout.cancelAnimation()
                    }
                    Lifecycle.Event.ON_STOP->{
                        AudioSession.stopAll(requireContext())

                        mBinding.tipView.stop()
                        mBinding.tipView.stopped = true
                        mBinding.mrhtqVolumeLayout.setFrame(0)
                        mBinding.mrhtqVolumeLayout.cancelAnimation()
                    }
                    else -> {}
                }
            }
        })

        // 点击提示打开新闻
        mBinding.tipView.setOnClickListener {
            EventTracker.track("Z_news_click")
            // With an empty URL, a click is only tracked and nothing opens.
            if (mModel.newsUrl.isNotEmpty()) {
                // Sets the model's loading flag before opening the news page.
                mModel.showLoading.setValue(true)
                NewsOpener.open(context, NewsParams(mModel.newsUrl, "新闻"))
            }
        }

        // 记录卡片底部位置
        mBinding.mrhtqCardLayout.post { mModel.cardBottom.setValue(mBinding.mrhtqCardLayout.bottom) }
    }

    /**
     * While isFirst is false, each resume asks the shared model to refresh. When the flag is true,
     * it is cleared instead of refreshing once.
     */
    override fun onResume() {
        super.onResume()
        if(isFirst){
            isFirst = false
        }else{
            val viewModel = mModel
            requireActivity()
            viewModel.refresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
