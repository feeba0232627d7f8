/*
 * Runnable that copies the award fragment's goldAmount into its gold view when it runs.
 */
package app.dialog

import app.ui.databinding4.MySelfGoldBinding

class GoldNumUpdater(val fragment: AwardDialogFragment): Runnable {
    override fun run() {
        (fragment.binding as MySelfGoldBinding).goldView.setGoldNum(fragment.goldAmount)
    }
}
