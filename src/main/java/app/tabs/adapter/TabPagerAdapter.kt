package app.tabs.adapter

import O000OOO0.o00o0ooo.oO0000oO.o0oo0OOO
import O000OOO0.o00o0ooo.oO0000oO.oOOO0O0
import android.os.Parcelable
import app.tabs.base.BaseTab
import java.util.ArrayList

class TabPagerAdapter(fm: o0oo0OOO) : oOOO0O0(
    fm,
    1
) {
    private val items: MutableList<BaseTab> = ArrayList()
    override fun ooOOoO00(): Int {
        return items.size
    }

    fun update(list: List<BaseTab>?) {
        items.clear()
        if (list != null && !list.isEmpty()) {
            items.addAll(list)
        }
        oOOOO00o()
    }

    override fun ooooOoo0(): Parcelable? {
        return null
    }

    override fun oOo0o0oo(parcelable: Parcelable?, loader: ClassLoader?) {}
    override fun O00OO0(`object`: Any): Int {
        // Never reuse an old position, so every page is rebuilt after an update
        return -2
    }
}
