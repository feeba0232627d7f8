/*
 * Reports CLOSE through the owner's onClose consumer when tapped, then closes the owner's host
 * activity.
 */
package ad.unlock.ui

import android.view.View

import com.vellafen.api.biz.ad.entity.ad.AdStatus

class CloseClickListener(
    val owner: UnlockFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.onClose.accept(AdStatus.CLOSE)
        owner.closeHost()
    }
}
