/*
 * Click handler that passes the dialog's content and a decoded string to
 * PrefsHelper.savePreference, then dismisses the dialog; content!! throws if content is null.
 */
package app.permission.dialog

import android.view.View
import app.util.codec.StringDecoder
import app.ui.storage.PrefsHelper

class SaveClickListener(@JvmField val permissionDialog: PermissionDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        PrefsHelper.savePreference(permissionDialog.content!!, StringDecoder.decode(byteArrayOf(), 18))
        permissionDialog.dismiss()
    }
}
