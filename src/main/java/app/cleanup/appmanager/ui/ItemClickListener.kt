/*
 * Forwards a row click to the adapter's optional listener as onItemChecked with the bound
 * position.
 */
package app.cleanup.appmanager.ui

import android.view.View

class ItemClickListener(
    private val owner: AppManagerAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        owner.listener?.onItemChecked(position)
    }
}
