/*
 * Dialog click handler whose onClick does nothing, for buttons that need no action.
 */
package app.news.dialog

import android.content.DialogInterface

object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
    }
}
