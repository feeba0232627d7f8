package com.dn.cxs.dragonking.weather.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.weather.module.data.feature.news.NewsContent
import app.weather.module.main.core.bean.WeatherData
import com.dn.cxs.dragonking.weather.widget.WeatherDaysWrap
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The weather home's shared state: the weather now and the day-by-day forecast of the current
 * city, the news tip, and the page state its fragments share through their activity.
 */
class HomeViewModel : ViewModel() {

    /** A news tip: the headline shown and the page it opens. */
    class TipMessage(val message: CharSequence, val url: String)

    /** The day-by-day forecast; keeps the last one when a request fails. */
    val LoadingRunnable = MutableLiveData<WeatherDaysWrap?>()

    /** The day-by-day forecast, [LoadingRunnable]. */
    val forecast: MutableLiveData<WeatherDaysWrap?>
        get() = LoadingRunnable

    /** The weather now; keeps the last one when a request fails. */
    val weatherNow = MutableLiveData<WeatherData?>()

    /** The news tip to show on the weather card. */
    val tipMessage = MutableLiveData<TipMessage>()

    /** The page of the last tip shown; empty until a tip arrives. */
    var newsUrl: String = ""

    /** True while a page opened from the home is loading. */
    val showLoading = MutableLiveData<Boolean>()

    /** Bottom edge of the weather card, in its parent's coordinates. */
    val cardBottom = MutableLiveData<Int>()

    /** Fires when the home is opened again and its content should reload. */
    val openLiveData = MutableLiveData<Boolean>()

    private val disposables = CompositeDisposable()

    init {
        refresh()
    }

    /**
     * Asks for the weather now, the forecast of the current city and a news tip; the weather
     * stays as it is while no city is known.
     */
    fun refresh() {
        disposables.add(HomeWeather.loadNow().subscribe({ weatherNow.postValue(it) }, { }))
        loadDays()
        disposables.add(
            NewsContent.load().subscribe({ news ->
                if (news.isNotEmpty()) {
                    val content = news.random()
                    tipMessage.postValue(TipMessage(content.title, content.url))
                }
            }, { })
        )
    }

    /** Asks for the forecast of the current city; does nothing while no city is known. */
    fun loadDays() {
        disposables.add(HomeWeather.loadDays().subscribe({ LoadingRunnable.postValue(it) }, { }))
    }

    /** Reads the weather now aloud; a second tap while speaking stops it. */
    fun onListenClick() {
        HomeWeather.speak(weatherNow.value)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
