/*
 * Shows the cities under a chosen city in a three-column grid. initData reads a CityInfo cached
 * under "message_key", asks the activity-scoped view model to load its list, and observes cityList
 * to refill the adapter. Tapping an item or the toolbar's navigation button finishes the activity.
 */
package com.dn.cxs.dragonking.weather.ui.city

import app.core.base.ui.fragment.BaseVmFragment
import app.adapter.list.CityInfoAdapter
import android.app.Activity
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.cxs.dragonking.weather.ui.vm.CityInfoViewModel
import com.app.weather.module.data.model.city.bean.CityInfo
import app.module.main.core.weather.R
import app.module.main.core.weather.databinding.FragmentCityInfoBinding
import app.module.main.core.weather.ui.binder.CityInfoBinder
import app.module.shared.util.store.cache.DataCache
import app.support.view.bar.status.util.StatusBar

@Route(path = "/weather/cityInfo/fragment")
class CityInfoFragment : BaseVmFragment<FragmentCityInfoBinding, CityInfoViewModel>() {

    var cityInfo : CityInfo? = null
    override fun getLayoutId(): Int  = R.layout.fragment_city_info


    /**
     * Scoped to the activity, so fragments in the same activity share one CityInfoViewModel.
     */
    override fun getViewModel(): CityInfoViewModel  =
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(CityInfoViewModel::class.java)

    /**
     * Built on first read of adapter, which initView triggers when attaching it to the list.
     */
    val adapterLazy = lazy{
        CityInfoAdapter().apply {
            register(CityInfo::class.java, CityInfoBinder(R.layout.layout_select_city_item, R.layout.layout_select_city_item).apply {
                setOnItemClickListener {
                    (activity as? Activity)?.finish()
                }
            })
        }
    }

    override fun initData() {
        // If the cache holds nothing or a non-CityInfo value, m is null, so no load is requested
        // and the title keeps its layout text.
        var m = DataCache.instance.get("message_key") as? CityInfo
        Log.e("====","initData: $m ")
        cityInfo = m
        cityInfo?.run {
            mModel.loadCityList(cityId)
            mBinding.cityInfoTitleTv.text = cityName
        }
        // Each emission replaces the whole list, so every cell is redrawn.
        mModel.cityList.observe(this) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
    }
    override fun initView() {
        StatusBar.setStatusBarMode(requireActivity(), true)
        mBinding.toolbar.setNavigationOnClickListener {
            (activity as? Activity)?.finish()
        }

        // Three cells per row; seven cities fill three rows, the last holding one.
        mBinding.cityInfoRv.layoutManager = GridLayoutManager(requireContext(),3)
        mBinding.cityInfoRv.adapter = adapter
    }

    val adapter: CityInfoAdapter
        get() = adapterLazy.value

}
