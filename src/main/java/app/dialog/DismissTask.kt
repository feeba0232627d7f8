/*
 * Closes the award dialog with result code -2, tolerating saved state.
 */
package app.dialog

class DismissTask(val fragment: AwardDialogFragment) : Runnable {
    override fun run() {
        fragment.setResultCode(-2)
        fragment.dismissAllowingStateLoss()
    }

}
