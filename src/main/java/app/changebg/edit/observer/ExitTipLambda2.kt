/*
 * Click handler that reports an event and then shows the activity's tips dialog with two exit tip
 * strings.
 */
package app.changebg.edit.observer

import android.view.View
import app.background.edit.BackgroundEditActivity
import app.lifecycle.support.EventDispatcher
import com.app.core.changebg.R

class ExitTipLambda2(private val activity: BackgroundEditActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        // The clicked view is never read; only the stored activity is used.
        EventDispatcher.onEvent(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 62))
        val string1 = activity.getString(R.string.change_bg_exit_tip1)
        val string2 = activity.getString(R.string.change_bg_exit_tip2)
        activity.showTipsDialog(string1, string2)
    }
}
