/*
 * Click handler for the main fragment that reloads the initial data only when updateNetworkState
 * returns true.
 */
package app.background.tabs

import android.view.View
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

// 定义一个类来处理点击事件
class FragmentClickAction(val fragment: BgMainFragment) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        if (fragment.updateNetworkState()) {
            fragment.viewModel.loadInitialData()
        }
    }
}
