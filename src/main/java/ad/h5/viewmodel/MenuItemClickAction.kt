/*
 * Holds the context of one menu click as a no-argument function, and invoking it forwards the
 * activity, position and item to the owner's dispatchAction.
 */
package ad.h5.viewmodel

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.model3.ItemInfo

class MenuItemClickAction(
    val owner: AdActionViewModel, val activity: FragmentActivity, val view: View, val position: Int, val item: ItemInfo
) : () -> Unit {

    override fun invoke() {
        owner.dispatchAction(activity, position, item)
    }
}
