package app.permission.ui

import android.Manifest
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import ad.callback.Consumer
import app.logging.Log2
import com.tbruyelle.rxpermissions3.RxPermissions

/**
 * The start's checks before the first page: [getPermissionChecker] is the log that the start's waits (the
 * preloading, the countdowns) report to.
 */
object PermissionRequester {

    private val checker: Log2 = Log2.getLogger("PermissionChecker")

    @JvmStatic
    fun getPermissionChecker(): Log2 = checker

    /** Storage permission requests asked in a row without success; [RetryPermissionAction] gives up at two. */
    @JvmField
    var requestCounter = 0

    /**
     * Asks for the storage permissions in the system dialog; the answer comes back as an activity result code
     * (granted: [Activity.RESULT_OK]) to [RetryPermissionAction], which asks once more before it tells [callback].
     */
    @JvmStatic
    fun requestPermissionsWithDialog(activity: FragmentActivity, callback: Consumer<Boolean>) {
        val onResult = RetryPermissionAction(callback, activity)
        RxPermissions(activity)
            .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(
                { granted ->
                    if (granted) requestCounter = 0
                    onResult(if (granted) Activity.RESULT_OK else Activity.RESULT_CANCELED)
                },
                { onResult(Activity.RESULT_CANCELED) }
            )
    }
}
