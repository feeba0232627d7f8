/*
 * Runnable that, from its eighth run on, either asks for a password or opens a second console
 * fragment, depending on a boolean stored in MMKV. While the stored flag is false, it builds the
 * password dialog once and shows it again whenever it is not showing. The confirm button passes
 * the input field to ConfirmClickListener. Once the flag is true, each run calls showDialog
 * instead.
 */
package app.console

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.util.codec.StringDecoder
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.kotlin.subscribeBy

class PasswordPromptTask(
    val activity: FragmentActivity,
) : Runnable {
    var tickCount = 0
    val thresholdTicks = 8
    var dialog: AlertDialog? = null
    val settingKey = StringDecoder.decode(byteArrayOf(), 77)
    val storage: MMKV = MMKV.defaultMMKV()

    override fun run() {
        // The counter is never reset, so once it reaches 8, every later run gets past this check.
        tickCount++
        if (tickCount < thresholdTicks) return
        if (activity.isDestroyed) return

        if (!storage.decodeBool(settingKey)) {
            val activeDialog = dialog
            if (activeDialog == null) {
                val inputField = EditText(activity).apply {
                    hint = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 156)
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    // Limits the password to 20 characters.
                    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
                }
                val mDialog = AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog)
                    .setTitle(StringDecoder.decode(byteArrayOf(), 49))
                    .setView(inputField)
                    .setPositiveButton(StringDecoder.decode(byteArrayOf(), 62), ConfirmClickListener(this, inputField))
                    .create()
                dialog = mDialog
                mDialog.show()
            } else if (!activeDialog.isShowing && dialog != null) {
                dialog!!.show()
            }
        } else {
            showDialog()
        }
    }

    /**
     * Shows the options dialog and listens for its result.
     */
    fun showDialog() {
        val fragmentManager = activity.supportFragmentManager
        // The fragment's results are subscribed to but dropped by the empty callback.
        ConsoleFragment2().showForResult(fragmentManager, O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 38))
            .subscribeBy(onNext = PasswordPromptTaskCallback)
    }

    companion object {
        // The selected value is ignored
        private val PasswordPromptTaskCallback: (Int) -> Unit = {}
    }
}
