package app.tabs.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import android.os.Parcelable
import app.tabs.base.BaseTab
import java.util.ArrayList

class TabPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(
    fm,
    1
) {
    private val items: MutableList<BaseTab> = ArrayList()
    override fun getCount(): Int {
        return items.size
    }

    /**
     * The page of the tab at [position]: the fragment its provider delivered ([BaseTab.fragment]), else the one the
     * tab makes itself, else an empty page until [update] brings the tab again with its fragment.
     */
    override fun getItem(position: Int): Fragment {
        val tab = items[position]
        return tab.fragment ?: tab.createFragment()?.also { tab.fragment = it } ?: Fragment()
    }

    fun update(list: List<BaseTab>?) {
        items.clear()
        if (list != null && !list.isEmpty()) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun saveState(): Parcelable? {
        return null
    }

    override fun restoreState(parcelable: Parcelable?, loader: ClassLoader?) {}
    override fun getItemPosition(`object`: Any): Int {
        // Never reuse an old position, so every page is rebuilt after an update
        return -2
    }
}
