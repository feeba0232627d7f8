/*
 * Decides whether a permission counts as granted and reports the answer through one callback. A
 * stored flag or an already-held permission answers true at once; otherwise the activity's
 * description is saved and RxPermissions asks the user, passing its answer on.
 */
package app.device.util

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.lifecycle.support.AppInfo
import app.ui.storage.PrefsHelper
import app.ui.storage.PrefsHelper as BaseBindingFragment
import com.tbruyelle.rxpermissions3.RxPermissions

object PermissionRequester {

    fun requestPermission(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        // BaseBindingFragment is the import alias of PrefsHelper. The flag defaults to false, so
        // this shortcut needs both isStartLR and a saved true.
        if (AppInfo.isStartLR() && BaseBindingFragment
                .getBoolean(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 42), false)
        ) {
            callback.invoke(true)
        } else if (ContextCompat.checkSelfPermission(
                activity,
                oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 35)
            ) == 0
        ) {
            // Reached when checkSelfPermission returned 0, which is
            // PackageManager.PERMISSION_GRANTED.
            callback.invoke(true)
        } else {
            val permissions = RxPermissions(activity)
            val activityText = activity.toString()
            PrefsHelper.saveEncryptedPreference(
                oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 104),
                activityText
            )
            // The callback runs later, when RxPermissions emits. An error goes to RxJava's
            // missing-error handler, so the callback is then never called.
            permissions
                .request(*arrayOf<String>())
                .subscribe(
                    { granted: Boolean -> callback(granted) },
                    io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING,
                    io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
                )
        }
    }
}
