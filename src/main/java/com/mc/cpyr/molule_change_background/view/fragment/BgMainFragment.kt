/*
 * A tabbed screen for choosing backgrounds, built from a ViewPager2 and a TabLayout.
 * BgPagerAdapter fills the pages and TabLayoutMediator links them to the tabs. Creating the view
 * sets up the pager, checks the network, loads data only when online, and observes typesLiveData
 * through PagesObserver. The view model is shared with the host activity, and the network check
 * runs again on every resume.
 */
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
import app.camera.result.ChangeBgMainViewModel
import app.base.context.getAppContext
import app.module.feed.core.common.util.AppContext
import app.permission.ui.setDebouncedClickAction

import O000OOO0.oo0O0O.oOooo0Oo

@Route(path = "/change/background/bg")
class BgMainFragment : BaseBindingFragment<TabPagerBaseBinding>() {

    /**
     * It is scoped to the activity, so other fragments of the same activity get the same instance.
     * It is created lazily on first access, which needs the fragment to be attached.
     */
    override val viewModel: ChangeBgMainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }

    /**
     * This list and titles both start empty, and nothing in this class adds to them.
     */
    val items: MutableList<ThumbnailListFragment> by lazy {
        ArrayList<ThumbnailListFragment>()
    }
    val titles: MutableList<String> by lazy {
        ArrayList<String>()
    }

    /**
     * Returns true and hides container when the network is available. Otherwise it shows
     * container, shows a short toast and returns false.
     */
    fun updateNetworkState(): Boolean {
        if (AppContext.isNetworkAvailable(requireContext())) {
            (binding as TabPagerBaseBinding).container.visibility = View.GONE
            return true
        } else {
            (binding as TabPagerBaseBinding).container.visibility = View.VISIBLE
            Toast.makeText(
                getAppContext(),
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
        // The base call runs before setupViewPager and the later steps, all of which read binding.
        val root = super.onCreateView(inflater, container, savedInstanceState)
        setupViewPager()
        // Data is loaded only if online at creation. onResume later refreshes only the network
        // state and does not retry loading.
        if (updateNetworkState()) {
            viewModel.loadInitialData()
        }
        (binding as TabPagerBaseBinding).includedBinding.actionButton.setDebouncedClickAction {
            requireActivity().onBackPressed()
        }
        // The observer is tied to viewLifecycleOwner, so it stops receiving updates when the view
        // is destroyed.
        viewModel.typesLiveData
            .observe(viewLifecycleOwner, PagesObserver(this))

        return root
    }

    override fun onResume() {
        super.onResume()
        updateNetworkState()
    }

    fun setupViewPager() {
        val pagerAdapter = BgPagerAdapter(this, requireActivity())
        val viewPager = (binding as TabPagerBaseBinding).viewPager
        // This keeps up to two pages on each side of the current one created. isSaveEnabled =
        // false stops the ViewPager2 from saving and restoring its own state.
        viewPager.offscreenPageLimit = 2
        viewPager.isSaveEnabled = false
        viewPager.adapter = pagerAdapter
        // The adapter must be set before attach, which fails when the ViewPager2 has no adapter.
        // The flags turn on auto refresh and smooth scrolling, and TabTitleConfigurator sets up
        // each tab.
        TabLayoutMediator( (binding as TabPagerBaseBinding).tabLayout, (binding as TabPagerBaseBinding).viewPager, true, true, TabTitleConfigurator(this))
            .attach()


        (binding as TabPagerBaseBinding).tabLayout.addOnTabSelectedListener(BgTabSelectedListener())

    }

    override fun inflateBinding(inflater: LayoutInflater?, container: ViewGroup?): TabPagerBaseBinding {
        // The !! throws if the inflater passed in is null.
        return TabPagerBaseBinding.inflate(inflater!!, container, false)
    }


    override fun onFirstResume() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }


}
