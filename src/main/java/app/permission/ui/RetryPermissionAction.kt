/*
 * Handles a permission-dialog result: OK reports true, and anything else re-requests until the
 * shared counter reaches two.
 */
package app.permission.ui

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import ad.callback.Consumer

internal class RetryPermissionAction(val callback: Consumer<Boolean>, val activity: FragmentActivity) : (Int?) -> Unit? {
    override fun invoke(result: Int?) {
        // A null result counts as failure, the same as any non-OK code.
        if (result == Activity.RESULT_OK) {
            callback.accept(true)
        } else {
            // Ask once more; give up after the second failed attempt
            PermissionRequester.requestCounter++
            if (PermissionRequester.requestCounter >= 2) {
                callback.accept(false)
            } else {
                PermissionRequester.requestPermissionsWithDialog(activity, callback)
            }
        }
    }
}
