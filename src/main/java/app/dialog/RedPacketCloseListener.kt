/*
 * Click handler that sets result code -2 on the red-packet success dialog, then dismisses it
 * without requiring saved state.
 */
package app.dialog

class RedPacketCloseListener(
    private val fragment: RedPacketSuccessFragment
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        fragment.setResultCode(-2)
        fragment.dismissAllowingStateLoss()
    }
}
