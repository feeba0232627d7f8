/*
 * Starts an activity for an intent built from decoded strings and this app's package name, saves
 * the dialog's content through PrefsHelper, then dismisses the dialog.
 */
package app.permission.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import app.base.context.appContext
import app.base.context.application
import app.ui.storage.PrefsHelper
import app.util.codec.StringCipher

class OpenSettingsClickListener(@JvmField val permissionDialog: PermissionDialogFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        val intent = Intent(StringCipher.decode(byteArrayOf(), 32))
        // Calling startActivity from a non-Activity context throws without this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.fromParts(StringCipher.decode(byteArrayOf(), 110), application.packageName, null)
        appContext.startActivity(intent)
        // content!! throws here if the dialog's content was set to null.
        PrefsHelper.savePreference(permissionDialog.content!!, StringCipher.decode(byteArrayOf(), 249))
        permissionDialog.dismiss()
    }
}
