/*
 * Rebuilds the pager whenever the tag list changes: it clears the fragment's page list, creates
 * one WallpaperTabFragment per tag with the tag in its arguments, installs a new
 * WallpaperPagerAdapter, links the TabLayout through TabLayoutMediator, registers a tab listener
 * and styles the first tab.
 */
package wallpaper.view.tabs

import android.os.Bundle
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment
import app.download.callback.AppConfig
import app.wallpaper.databinding.WallpaperPageBinding

class WallpaperTabsObserver<T>(val fragment: WallpaperFragment) : Observer<T> {

    override fun onChanged(tags: T) {
        val tags2 = tags as List<String>
        AppConfig.getConfig().log(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 95))

        val DEFAULT_TAB = WallpaperFragment.DEFAULT_TAB
        // 初始化或者重置Tabs
        fragment.getItems().clear()

        // 初始化Tabs
        for (tag1 in tags2) {
            val items = fragment.getItems()
            val companion = WallpaperTabFragment.Companion
            val argKey = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 115)

            // 为当前Tab创建一个新的页面Fragment
            val page = WallpaperTabFragment()
            // 传递Tab数据到页面Fragment
            val args = Bundle()
            // Each page gets its own Bundle, so it carries only its own tag.
            args.putString(argKey, tag1)
            page.setArguments(args)
            items.add(page)
        }

        // 初始化ViewPager2和TabLayout
        val pagerAdapter = WallpaperPagerAdapter(fragment, fragment.getItems(), fragment)
        val limitPager = (fragment.getBinding() as WallpaperPageBinding).viewPager
        // Keeps one neighbouring page on each side built offscreen.
        limitPager.offscreenPageLimit = 1
        val savePager = (fragment.getBinding() as WallpaperPageBinding).viewPager
        // Stops the ViewPager2 from saving and restoring its own state, so the freshly built
        // adapter is not handed state from an earlier one.
        savePager.setSaveEnabled(false)
        val adapterPager = (fragment.getBinding() as WallpaperPageBinding).viewPager
        adapterPager.setAdapter(pagerAdapter)
        val tabMediator = TabLayoutMediator(
            (fragment.getBinding() as WallpaperPageBinding).tabLayout,
            (fragment.getBinding() as WallpaperPageBinding).viewPager, true, true,
            TabTitleBinder(tags2)
        )
        // The two true flags turn on auto-refresh and smooth scrolling; TabTitleBinder titles each
        // tab.
        tabMediator.attach()

        // 注册Tab选中监听
        (fragment.getBinding() as WallpaperPageBinding).tabLayout.addOnTabSelectedListener(
            WallpaperTabListener(fragment)
        )

        // 手动触发初始Tab的选择样式
        fragment.updateTabStyle((fragment.getBinding() as WallpaperPageBinding).tabLayout.getTabAt(0), true)
    }
}
