package com.mc.cpyr.molule_change_background.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator

import app.ui.background.layout.databinding.TabPagerBaseBinding
import app.background.tabs.BgPagerAdapter
import app.background.tabs.BgTabSelectedListener
import app.background.tabs.PagesObserver
import app.background.tabs.TabTitleConfigurator
import app.background.tabs.ThumbnailListFragment
import app.ui.base3.BaseBindingFragment
import app.ui.base3.BaseViewModel
import app.camera.result.ChangeBgMainViewModel
import app.base.env.BaseAppProvider
import com.common.library.core.net.util.isNetworkAvailable
import app.permission.ui.setDebouncedClickAction

import O000OOO0.oo0O0O.oOooo0Oo

@Route(path = "/change/background/bg")
class BgMainFragment : BaseBindingFragment() {

    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }

    val items: MutableList<ThumbnailListFragment> by lazy {
        ArrayList<ThumbnailListFragment>()
    }
    val titles: MutableList<String> by lazy {
        ArrayList<String>()
    }

    private fun updateNetworkState(): Boolean {
        if (isNetworkAvailable(requireContext())) {
            (binding as TabPagerBaseBinding).container.visibility = View.GONE
            return true
        } else {
            (binding as TabPagerBaseBinding).container.visibility = View.VISIBLE
            Toast.makeText(
                BaseAppProvider.baseAppComponent.appContext(),
                oOooo0Oo.ooOo0o00(byteArrayOf(), 148)
                ,
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        activity?.let {
            it.setTitle(oOooo0Oo.ooOo0o00(byteArrayOf(), 233))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        if (updateNetworkState()) {
            viewModel.loadInitialData()
        }
        (binding as TabPagerBaseBinding).includedBinding.button.setDebouncedClickAction {
            requireActivity().onBackPressed()
        }
        viewModel.typesLiveData
            .observe(viewLifecycleOwner, PagesObserver(this))

        return root
    }

    override fun onResume() {
        super.onResume()
        updateNetworkState()
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun setupViewPager() {
        val pagerAdapter = BgPagerAdapter(this, requireActivity())
        val viewPager = (binding as TabPagerBaseBinding).viewPager
        viewPager.offscreenPageLimit = 2
        viewPager.isSaveEnabled = false
        viewPager.adapter = pagerAdapter
        TabLayoutMediator( (binding as TabPagerBaseBinding).tabLayout, (binding as TabPagerBaseBinding).viewPager, true, true, TabTitleConfigurator(this))
            .attach()


        (binding as TabPagerBaseBinding).tabLayout.addOnTabSelectedListener(BgTabSelectedListener())

    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return TabPagerBaseBinding.inflate(inflater, container, false)
    }


    override fun onFirstVisible() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }


}
