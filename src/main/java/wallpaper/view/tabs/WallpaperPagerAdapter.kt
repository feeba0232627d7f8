/*
 * Supplies ViewPager2 pages for the wallpaper screen: the page count comes from the fragments
 * list, each page comes from WallpaperFragment.getItems() by position, and the context fragment's
 * child manager and lifecycle host them.
 */
package wallpaper.view.tabs

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment

/**
 * 壁纸分页适配器
 * 用于管理ViewPager中的壁纸列表页面
 */
class WallpaperPagerAdapter(val fragment: WallpaperFragment, val fragments: List<Fragment>, context: Fragment
) :
    FragmentStateAdapter(context.childFragmentManager, context.lifecycle) {

    /**
     * 获取列表项数量
     * @return 页面总数
     */
    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * 创建指定位置的Fragment
     * @param position 页面位置
     * @return 对应的Fragment实例
     */
    override fun createFragment(position: Int): Fragment {
        return fragment.getItems()[position]
    }
}
