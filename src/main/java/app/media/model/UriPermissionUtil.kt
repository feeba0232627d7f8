/*
 * Decides whether the app can read content through a persisted Uri grant and, when it cannot,
 * opens a routed screen for the given module. ensureUriAccess first checks a startup flag together
 * with a stored preference, then calls hasPersistedUriPermission, which short-circuits to true
 * below Android 11.
 */
package app.media.model

import android.content.Context
import android.os.Build
import com.alibaba.android.arouter.launcher.ARouter
import app.lifecycle.support.AppProxy
import app.common.prefs.PrefStore

object UriPermissionUtil {

    fun isAtLeastAndroidR(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }

    // Below Android 11 no persisted read grant is required.
    fun hasPersistedUriPermission(context: Context): Boolean {
        if (!isAtLeastAndroidR()) {
            return true
        }
        // Looks for a read grant whose Uri string exactly matches the target; any exception while
        // querying counts as no permission.
        return try {
            val target = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 198)
            context.contentResolver.persistedUriPermissions
                .any { item ->
                    item.isReadPermission && item.uri.toString() == target
                }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Calls block exactly once, synchronously, on every path.
     */
    fun ensureUriAccess(context: Context, moduleId: String, block: (Boolean) -> Unit) {
        if (AppProxy.isStartLR() &&
            PrefStore.getBoolean(
                oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 64), false)
        ) {
            block(true)
            return
        }
        if (hasPersistedUriPermission(context)) {
            block(true)
            return
        }
        // Opens the route with moduleId as an extra; block then receives false immediately,
        // without waiting for anything the opened screen does.
        ARouter.getInstance()
            .build(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 24))
            .withString(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 94), moduleId)
            .navigation()
        block(false)
    }
}
