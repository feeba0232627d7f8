package app.ad.dialog

import android.view.View

/** Closes the ad dialog when the view below the ad is tapped (once the ad has paid its reward). */
internal class CancelClickListener(private val dialog: AdDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismissAllowingStateLoss()
    }
}
