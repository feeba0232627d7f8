/*
 * Switches a full-view background to match a weather type string. updateBgView sorts type names
 * into six tag states. Clear, rain and any unlisted type get looping Lottie animations from
 * assets, while cloudy, haze or dust, and snow get static drawables. The view's tag records which
 * state is active, so repeated calls with a type from the same group leave the current background
 * alone instead of restarting it. mBinding is read directly, so it must be called only after the
 * view is bound.
 */
package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieDrawable
import com.base.ui.page.binding.DataBindingFragment
import com.dn.cxs.dragonking.weather.R
import com.dn.cxs.dragonking.weather.databinding.ViewWeatherBgLayoutBinding
import com.dn.cxs.dragonking.weather.ui.home.HomeViewModel
import weather.display.model.WeatherDisplayWrap

class WeatherBgFragment:DataBindingFragment<ViewWeatherBgLayoutBinding,HomeViewModel>() {

    override fun getLayoutId(): Int = R.layout.view_weather_bg_layout

    override fun initData() {

    }

    override fun initView() {

    }

    /**
     * For example, going from "CLEAR_DAY" to "CLEAR_NIGHT" finds tag "sunny" already set and does
     * nothing. Going from "CLEAR_DAY" to an unlisted type sets tag "default" and reloads the same
     * sunny animation from its start.
     */
    fun updateBgView(data: WeatherDisplayWrap) {
        val bgView = mBinding.bgView
        // The tag holds the background currently shown, so the same one is not set again
        when (data.weatherType) {
            "CLEAR_DAY","CLEAR_NIGHT"->{
                if (bgView.tag != "sunny"){
                    bgView.clearAnimation()
                    bgView.tag="sunny"
                    bgView.imageAssetsFolder= "weather/sunny/images"
                    bgView.setAnimation("weather/sunny/data.json")
                    bgView.speed = 1f
                    // INFINITE with RESTART loops the animation from its first frame each time
                    // rather than playing it back and forth.
                    bgView.repeatCount = LottieDrawable.INFINITE
                    bgView.repeatMode =  LottieDrawable.RESTART
                    bgView.playAnimation()
                }
            }
            "PARTLY_CLOUDY_DAY","PARTLY_CLOUDY_NIGHT","FOG","CLOUDY"->{
                if (bgView.tag != "cloudy"){
                    bgView.tag="cloudy"
                    bgView.clearAnimation()
                    // A static image is shown here in place of an animation; the tag check still
                    // keeps the same drawable from being set twice in a row.
                    bgView.setImageResource(R.drawable.mrhtq_weather_bg_cloudy)
                }
            }
            "LIGHT_HAZE","MODERATE_HAZE","DUST" ,"SAND", "WIND",  "HEAVY_HAZE"->{
                if (bgView.tag != "dust"){
                    bgView.tag="dust"
                    bgView.clearAnimation()
                    bgView.setImageResource(R.drawable.mrhtq_weather_bg_dust)
                }
            }
            "LIGHT_RAIN", "MODERATE_RAIN", "HEAVY_RAIN","STORM_RAIN"->{
                if (bgView.tag != "rain"){
                    bgView.tag="rain"
                    bgView.clearAnimation()
                    // The images folder is set before the animation file so that the animation can
                    // find its image assets.
                    bgView.imageAssetsFolder= "weather/rain/images"
                    bgView.setAnimation("weather/rain/data.json")
                    bgView.speed = 1f
                    bgView.repeatCount = LottieDrawable.INFINITE
                    bgView.repeatMode =  LottieDrawable.RESTART
                    bgView.playAnimation()

                }
            }
            "LIGHT_SNOW", "MODERATE_SNOW","HEAVY_SNOW","STORM_SNOW"->{
                if (bgView.tag != "snow"){
                    bgView.tag="snow"
                    bgView.clearAnimation()
                    bgView.setImageResource(R.drawable.mrhtq_weather_bg_snow)
                }
            }
            else ->{
                if (bgView.tag != "default"){
                    bgView.tag="default"
                    bgView.clearAnimation()
                    bgView.imageAssetsFolder= "weather/sunny/images"
                    bgView.setAnimation("weather/sunny/data.json")
                    bgView.speed = 1f
                    bgView.repeatCount = LottieDrawable.INFINITE
                    bgView.repeatMode =  LottieDrawable.RESTART
                    bgView.playAnimation()

                }

            }
        }

    }

    override val viewModel: HomeViewModel
        get() = ViewModelProvider(requireActivity())[HomeViewModel::class.java]

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
