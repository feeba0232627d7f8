/*
 * Places an ad into this fragment's ad slot: when the view is set up, it asks the ad manager to
 * load the "news_msg" placement and then to show that same placement inside a container that wraps
 * the layout's ad view. The result passed back by the show callback is only logged.
 */
package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import androidx.lifecycle.ViewModelProvider

import com.base.option.ad.AdOption
import com.base.sdk.ad.container.ViewAdContainer
import com.base.sdk.ad.core.AdManager
import app.logging.Log2 as Logger
import com.base.ui.page.binding.DataBindingFragment
import com.dn.cxs.dragonking.weather.R
import com.dn.cxs.dragonking.weather.databinding.ItemHomeAdBinding
import com.dn.cxs.dragonking.weather.ui.home.HomeViewModel

class WeatherAdFragment:DataBindingFragment<ItemHomeAdBinding,HomeViewModel>() {


    override fun getLayoutId(): Int = R.layout.mrhtq_item_home_ad

    override fun initView() {

        // Load the news ad, then show it in the ad layout
        AdManager.getInstance().loadAd("news_msg")
        // Both calls use the same placement key, so the ad that is shown is the one just
        // requested.
        AdManager.getInstance().showAd(
            "news_msg", ViewAdContainer(mBinding.mrhtqAdLayout),this,AdOption()
        ) {
            Logger.printLog("DataBindingFragment","onClick: adResult:$it")
        }
    }

    /**
     * Resolved against the activity, so this returns the same HomeViewModel instance that the
     * other fragments here obtain.
     */
    override val viewModel: HomeViewModel
        get() = ViewModelProvider(requireActivity())[HomeViewModel::class.java]

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
