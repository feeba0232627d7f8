/*
 * Click handler that sets result code -2 on the gift dialog, then dismisses it even after state is
 * saved.
 */
package app.dialog

class CloseDialogListener(
    private val fragment: GiftBigDialogFragment
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        fragment.setResultCode(-2)
        fragment.dismissAllowingStateLoss()
    }
}
