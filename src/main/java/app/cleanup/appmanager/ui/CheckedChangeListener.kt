/*
 * Records a checkbox change in the view model's selection map, keyed by the name of the item at
 * the bound position, then refreshes the selected size.
 */
package app.cleanup.appmanager.ui

import android.widget.CompoundButton

class CheckedChangeListener(
    private val owner: AppManagerAdapter,
    private val position: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        compoundButton: CompoundButton,
        checked: Boolean
    ) {
        owner.viewModel.selectedNames[owner.items.elementAt(position).name] =
            checked
        owner.updateSelectedSize()
    }
}
