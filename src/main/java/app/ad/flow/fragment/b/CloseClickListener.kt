/*
 * Handles a close tap by reporting AdStatus.CLOSE to the top status callback, then finishing the
 * activity.
 */
package app.ad.flow.fragment.b

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class CloseClickListener(private val owner: UnlockRedPackPlusFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        owner.topStatusCallback.accept(AdStatus.CLOSE)
        owner.finishActivity()
    }
}
