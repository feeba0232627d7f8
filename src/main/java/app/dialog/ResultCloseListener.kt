/*
 * Click handler that sets result code -2 on the lottery red-packet dialog, then dismisses it.
 */
package app.dialog

class ResultCloseListener(
    private val fragment: LotteryRedPacketFragment
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        fragment.setResultCode(-2)
        fragment.dismissAllowingStateLoss()
    }
}
