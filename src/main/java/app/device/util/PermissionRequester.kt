package app.device.util

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.lifecycle.support.AppInfo
import app.ui.storage.PrefsHelper
import app.ui.base.view.binding.fragment.BaseBindingFragment
import oo0OOoOo.oOOoOOO0.oOooo0Oo.OO00o_2
import oo0OOoOo.oOOoOOO0.oOooo0Oo.o00o0ooo_2
import ooO0oo0.oOooo0Oo.oOooo0Oo.ooOOoO00.ooOOoO00.oO0000oO.oOoo0ooO

object PermissionRequester {

    fun requestPermission(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        if (AppInfo.isStartLR() && BaseBindingFragment
                .getBoolean(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 42), false)
        ) {
            callback.invoke(true)
        } else if (ContextCompat.checkSelfPermission(
                activity,
                oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 35)
            ) == 0
        ) {
            callback.invoke(true)
        } else {
            val permissions = OO00o_2(activity)
            val activityText = activity.toString()
            PrefsHelper.saveEncryptedPreference(
                oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 104),
                activityText
            )
            oOoo0ooO(OO00o_2.oo0O0oOo)
                .oo0O0oOo(o00o0ooo_2(permissions, arrayOf<String>()))
                .ooooOoo0(
                    { granted: Boolean -> callback(granted) },
                    ooO0oo0.oOooo0Oo.oOooo0Oo.ooOOoO00.ooO000O.oOooo0Oo.ooOOoO00,
                    ooO0oo0.oOooo0Oo.oOooo0Oo.ooOOoO00.ooO000O.oOooo0Oo.oo0O0oOo
                )
        }
    }
}
