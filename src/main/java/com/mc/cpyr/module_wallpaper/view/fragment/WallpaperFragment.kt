/*
 * Runs the wallpaper main page, whose `WallpaperViewModel` is shared with the host activity. A
 * loading view shows until the first wallpaper list arrives. If a `MessageEvent` comes through
 * `uiEvents` instead, the content layout is shown. The wallpaper and tag lists also go to
 * `TabTypeObserver` and `WallpaperTabsObserver`. Both are given this fragment, whose public
 * `getItems`, `getWallpaperViewModel` and `updateTabStyle` expose its page list, its view model
 * and its tab styling.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseBindingFragment
import app.wallpaper.databinding.WallpaperPageBinding
import app.wallpaper.module.core.LayoutIds
import app.wallpaper.model.WallpaperViewModel
import app.config.model.WallConfig
import app.ui.base3.MessageEvent
import com.google.android.material.tabs.TabLayout
import wallpaper.view.tabs.TabTypeObserver
import wallpaper.view.tabs.WallpaperTabsObserver

/** The wallpaper main page: one tab (and one grid page) per wallpaper type. */
class WallpaperFragment : BaseBindingFragment() {

    /**
     * Page fragments for the tabs. `getItems` hands out this same list, not a copy, so a caller's
     * changes are seen here.
     */
    private val items = mutableListOf<Fragment>()

    /**
     * Scoped to the activity, so every fragment of that activity gets the same instance. It is
     * created lazily on first use, which must come after the fragment is attached, or
     * `requireActivity` throws.
     */
    private val activityViewModel: WallpaperViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
    }

    fun getItems(): MutableList<Fragment> = items

    fun getWallpaperViewModel(): WallpaperViewModel = activityViewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<WallpaperPageBinding>(inflater, LayoutIds.wallpaper_fragment_main, container, false)
    }

    override fun initView() {
        val binding = getBinding() as WallpaperPageBinding
        binding.loadingView.visibility = View.VISIBLE
        // Any emission, even an empty list, ends loading.
        activityViewModel.wallpapers.observe(viewLifecycleOwner, Observer {
            binding.loadingView.visibility = View.GONE
            binding.titleView.visibility = View.GONE
        })
        binding.contentLayout.visibility = View.GONE
        // The load failed (no network or a bad answer): stop the spinner and show the network error layout
        activityViewModel.uiEvents.observe(viewLifecycleOwner, Observer {
            // Other kinds of UI event are ignored here.
            if (it is MessageEvent) {
                binding.loadingView.visibility = View.GONE
                binding.titleView.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE
            }
        })
        activityViewModel.wallpapers.observe(viewLifecycleOwner, TabTypeObserver<WallConfig>(this))
        activityViewModel.tags.observe(viewLifecycleOwner, WallpaperTabsObserver<List<String>>(this))
    }

    /** Selected tab: bold and larger text; others normal. */
    fun updateTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        // A null tab, or one not yet given a view, is left as it is.
        val tabView = tab?.view ?: return
        for (i in 0 until tabView.childCount) {
            val child = tabView.getChildAt(i)
            // Only direct `TextView` children are restyled; deeper text views are not.
            if (child is TextView) {
                child.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                // `textSize` is set in sp, so 18 and 15 follow the user's font scale.
                child.textSize = if (selected) 18f else 15f
            }
        }
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
