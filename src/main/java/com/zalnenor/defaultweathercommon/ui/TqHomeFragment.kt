/*
 * Weather home screen, reachable by route, built on the base home fragment. It provides an
 * activity-scoped view model and the content child fragment, and sets a sunny toolbar background.
 * It also refreshes the content view whenever the view model's open state emits.
 */
package com.zalnenor.defaultweathercommon.ui

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.home.R
import app.home.content.HomeContentFragment
import app.weather.databinding.FragmentTqHomeBinding
import app.weather.home.base.BaseHomeFragment
import com.dn.cxs.dragonking.weather.ui.home.HomeViewModel
import app.weather.minutely.HomeFlags

import com.alibaba.android.arouter.facade.annotation.Route

import java.util.concurrent.atomic.AtomicBoolean

/**
 * 天气首页
 */
@Route(path = "/composeWeather/home/fragment")
class TqHomeFragment : BaseHomeFragment<FragmentTqHomeBinding>() {

    override fun initLayout() {
        super.initLayout()

        vb.toolbar.setBackgroundResource(R.drawable.toolbar_bg_sunny)

        // The emitted value is unused, so every emission triggers a refresh.
        viewModel.openLiveData.observe(this) { open ->
            vb.contentView.refresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the shared flag with a new object on each creation rather than setting the
        // existing one.
        HomeFlags.homeCreated = AtomicBoolean(true)
    }

    /**
     * Scoped to the activity, so the view model is shared with other fragments there and survives
     * recreation of this fragment.
     */
    override fun createViewModel(): HomeViewModel =
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(HomeViewModel::class.java)

    override fun createFragment(): Fragment = HomeContentFragment()
}
