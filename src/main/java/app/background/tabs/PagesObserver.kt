/*
 * Rebuilds the main fragment's pages from each emitted list of titles, giving every title its own
 * thumbnail list fragment, then refreshes the pager.
 */
package app.background.tabs

import android.os.Bundle
import androidx.lifecycle.Observer
import app.util.codec.DecodedMessage
import app.ui.background.layout.databinding.TabPagerBaseBinding
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

class PagesObserver<T>(val fragment: BgMainFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // 处理数据变化
        val list = value as List<String>
        // Both lists are cleared together so that titles and pages stay index-aligned.
        fragment.items.clear()
        fragment.titles.clear()
        list.forEach {
            fragment.titles.add(it)
            val key = DecodedMessage.decodeValue(byteArrayOf(), 109)
            val page = ThumbnailListFragment()
            // Each page gets its title under the decoded key as its argument.
            page.arguments = Bundle().apply { putString(key, it) }
            fragment.items.add(page)
        }
        // 在数据发生变化时通知适配器刷新视图
        val fragmentMainBinding = fragment.binding as TabPagerBaseBinding
        fragmentMainBinding.viewPager.adapter?.notifyDataSetChanged()

    }
}
