package app.weather.module.data.today.viewmodel.real

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.ui.base.binding.BaseViewModel
import app.weather.module.data.feature.news.NewsContent
import app.weather.module.main.core.bean.WeatherData
import com.dn.cxs.dragonking.weather.ui.home.HomeWeather
import com.dn.cxs.dragonking.weather.widget.WeatherDaysWrap
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * State of the weather-now card of the default weather home: the weather now and the forecast of
 * the current city, and the news headlines under it.
 */
class DefaultTqRealItemViewModel : BaseViewModel() {

    private val weather = MutableLiveData<WeatherData?>()

    /** The day-by-day forecast; keeps the last one when a request fails. */
    val forecastLiveData = MutableLiveData<WeatherDaysWrap?>()

    /** Bottom edge of the weather card, in its parent's coordinates. */
    val cardBottom = MutableLiveData<Int>()

    /** Set true to reload the weather (after a page opened from the card). */
    val refreshTrigger = MutableLiveData<Boolean>()

    private val disposables = CompositeDisposable()

    private val refreshObserver = Observer<Boolean> { if (it) refresh() }

    init {
        refreshTrigger.observeForever(refreshObserver)
        refresh()
    }

    /** The weather now; keeps the last one when a request fails. */
    fun weatherLiveData(): LiveData<WeatherData?> = weather

    /** Asks for the weather now and the forecast of the current city. */
    fun refresh() {
        disposables.add(HomeWeather.loadNow().subscribe({ weather.postValue(it) }, { }))
        disposables.add(HomeWeather.loadDays().subscribe({ forecastLiveData.postValue(it) }, { }))
    }

    /** The news headlines to show under the card; nothing when there are none or they could not be had. */
    fun fetchData(activity: Activity): Observable<List<NewsContent>> = NewsContent.load()
        .filter { it.isNotEmpty() }
        .onErrorResumeNext { Observable.empty() }

    /** Reads the weather now aloud; a second call while speaking stops it. */
    fun startListen() {
        HomeWeather.speak(weather.value)
    }

    override fun onCleared() {
        super.onCleared()
        refreshTrigger.removeObserver(refreshObserver)
        disposables.clear()
    }
}
