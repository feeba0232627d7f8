package app.fenriza.ui.tabs

import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.camera.databinding.HomeTabsBinding
import app.camera.databinding.RecyclerBindingBase
import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

/**
 * On click listener that scrolls the current tab back to the top.
 *
 * When the app bar is offset, it scrolls the current tab's RecyclerView to the top of the list
 * and resets the app bar's offset to zero.
 *
 * @param fragment The FenriZaFragment instance.
 */
class ScrollToTopClickListener(val fragment: FenriZaFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val appBarLayout: LinearLayout = (fragment.binding as HomeTabsBinding).appBarLayout
        val layoutParams = appBarLayout.layoutParams
            ?: throw NullPointerException(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(),85))
        val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            val appBarLayoutBehavior = behavior
            if (appBarLayoutBehavior.topAndBottomOffset != 0) {
                if (fragment.itemList.size > 0) {
                    val tab = fragment.itemList[fragment.tabIndex] as TabFragment
                    val rv_result = (tab.binding as RecyclerBindingBase).recyclerView
                    rv_result.scrollToPosition(0) //回归顶部
                    appBarLayoutBehavior.setTopAndBottomOffset(0)
                }
            }
        }
    }
}
