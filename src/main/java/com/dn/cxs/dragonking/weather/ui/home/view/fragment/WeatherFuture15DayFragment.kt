/*
 * Shows a horizontally scrolling list of daily forecasts. initView attaches a horizontal
 * LinearLayoutManager and a lazily built WeatherDayAdapter to the list. initObserver watches the
 * activity-scoped HomeViewModel's LoadingRunnable value and hands the days of each non-null
 * WeatherDaysWrap to the adapter, replacing what it showed before.
 */
package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.base.ui.page.binding.DataBindingFragment
import com.dn.cxs.dragonking.weather.R
import com.dn.cxs.dragonking.weather.databinding.ItemHomeDayBinding
import com.dn.cxs.dragonking.weather.ui.home.HomeViewModel
import com.dn.cxs.dragonking.weather.view.list.adapter.WeatherDayAdapter
import com.dn.cxs.dragonking.weather.widget.WeatherDaysWrap
import weather.display.model.WeatherDisplayWrap

class WeatherFuture15DayFragment:DataBindingFragment<ItemHomeDayBinding,HomeViewModel>() {

    /**
     * Built once on first use, so the list and the observer share one adapter instance.
     */
    private val adapter by lazy{WeatherDayAdapter(R.layout.mrhtq_item_weather_day_split)}
    override fun getLayoutId(): Int = R.layout.mrhtq_item_home_day

    override fun initView() {

        mBinding.dayList.apply {
            layoutManager= LinearLayoutManager(this@WeatherFuture15DayFragment.context, LinearLayoutManager.HORIZONTAL, false)
            adapter=this@WeatherFuture15DayFragment.adapter
        }
    }

    override fun initData() {


    }

    override fun initObserver() {
        super.initObserver()
        // Observed with the fragment as lifecycle owner; a null value is skipped, so the list
        // keeps its last days.
        mModel.LoadingRunnable.observe(this, object : Observer<WeatherDaysWrap?> {
            override fun onChanged(value: WeatherDaysWrap?) {
                if (value!=null){
                    adapter.setNewInstance(value.days as MutableList<WeatherDisplayWrap>)
                }
            }
        })
    }
    override val viewModel: HomeViewModel
        get() = ViewModelProvider(requireActivity())[HomeViewModel::class.java]

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
