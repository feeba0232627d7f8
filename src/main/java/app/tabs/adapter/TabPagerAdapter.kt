package app.tabs.adapter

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
