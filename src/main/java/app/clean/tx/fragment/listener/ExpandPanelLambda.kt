/*
 * Shows the fragment's bottom bar and hides its top bar each time the lambda is invoked.
 */
package app.clean.tx.fragment.listener

import android.view.View
import com.vellafen.module.tx.TxCleanFragment

class ExpandPanelLambda(@JvmField val fragment: TxCleanFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.bottomBar.visibility = View.VISIBLE
        fragment.binding.topBar.visibility = View.GONE
    }
}
