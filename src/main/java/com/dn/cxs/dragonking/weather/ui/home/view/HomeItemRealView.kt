/*
 * Shows the home screen's current-weather card: it inflates its data-binding layout into itself,
 * sets a TTS progress listener on the shared TTSManager, and fills the card's views from the
 * real-time and daily data it is given. Hourly data is only stored by setHoursData, and the two
 * private helpers read that stored value, returning null until it is set. setMinuteData has an
 * empty body.
 */
package com.dn.cxs.dragonking.weather.ui.home.view

import app.weather.data.minutely.MinutelyData as MinuteData
import app.module.weather.main.home.databinding.WeatherRealBinding as WeatherNowBinding
import app.weather.module.main.core.R
import app.weather.module.main.core.bean.DailyData
import app.weather.module.main.core.bean.HoursData
import app.weather.module.main.core.bean.WeatherData
import app.weather.module.main.core.ui.home.listener.TtsProgressListener
import app.ext.weather.ui.view.binding.WeatherViews as WeatherUtils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.dn.cxs.dragonking.weather.widget.TTSManager

class HomeItemRealView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs, 0) {


    private lateinit var binding: WeatherNowBinding


    init {
        val inflate =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // attachToRoot is true, so the layout's root becomes a child of this RelativeLayout.
        binding = DataBindingUtil.inflate(
            inflate,
            R.layout.mrhtq_item_weather_now,
            this,
            true
        )

        TTSManager.getInstance()
            .setUtteranceListener(TtsProgressListener(this))
    }

    private var hoursData: HoursData? = null

    /**
     * Starts min and max at the first hour's temperature and widens them over every hour. For
     * example, 18, 25 and 21 give (18, 25). Each value is parsed from its string form, so it must
     * print as a whole number.
     */
    private fun getTemperature(): Pair<Int, Int>? {
        var min = 0
        var max = 0
        hoursData?.apply {
            if (items?.isEmpty() == true) return null
            min = items!![0].temperature.toString().toInt()
            max = min

            items?.forEach {
                val value1 = it.temperature.toString().toInt()
                if (value1 > max) max = value1
                if (value1 < min) min = value1
            }
            return Pair(min, max)
        }
        return null
    }

    /**
     * Pairs the first and last hour's weather names. With a single hour, both names are the same.
     */
    private fun getWeaterName(): Pair<String, String>? {
        hoursData?.apply {
            if (items?.isEmpty() == true) return null
            val first = items!![0].weatherName.toString()
            val last = items!![items!!.size - 1].weatherName.toString()
            return Pair(first, last)
        }
        return null
    }

    fun setHoursData(hoursData: HoursData) {
        this.hoursData = hoursData
    }

    /*
    * 天气综合
    * */
    fun setDaysData(hoursData: DailyData) {
        // Only the first day is used, and the low is shown first. For example, low 12 and high 20
        // gives "12度~20度".
        hoursData.items!![0].apply {
            val min = highTemperature.toString()
            val max = lowTemperature.toString()
            binding.mrhtqTempRangTv.text = "${lowTemperature}度~${highTemperature}度"
        }

    }


    /**
     * View bottom is in pixels relative to its parent and stays 0 until the card has been laid
     * out.
     */
    val cardViewBottom: Int
        get() = binding.mrhtqCardLayout.bottom

    /*
    * 实时天气
    * */
    fun setRealData(realData: WeatherData) {
        binding.mrhtqExcellentTv.text = " ${WeatherUtils.orDefault(realData.airQuality, "--")}"
        binding.mrhtqNowTempTv.text = "${WeatherUtils.format(realData.temperature)}°"
        binding.mrhtqWeatherNameTv.text = WeatherUtils.format(realData.weatherName)
        // The wind level follows the direction directly, with 级 appended.
        binding.mrhtqWinTv.text = "${WeatherUtils.format(realData.windDirection)}${realData.windLevel}级"
        binding.mrhtqHumidityTv.text = "${WeatherUtils.format(realData.humidity)}"
        WeatherUtils.setWeatherIcon(binding.mrhtqWeatherIv, realData)

        binding.mrhtqVolumeLayout.visibility = VISIBLE
        WeatherUtils.setBackground(binding.ivBgTitle, realData)


    }

    /*
    * 分钟数据
    * */
    fun setMinuteData(data: MinuteData) {
    }


}
