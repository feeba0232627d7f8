/*
 * Finishes the given activity on any click, ignoring which view was clicked.
 */
package app.cleanup.appmanager

import android.view.View
import ro.brarolix.appmanager.AppManagerActivity

class FinishClickListener(val activity: AppManagerActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
