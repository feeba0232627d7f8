/*
 * Fills the top bar's tab layout with one tab per string in the emitted list, then attaches a
 * TabSelectScrollListener bound to the activity.
 */
package app.changebg.edit.observer

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity

class TabsObserver<T>(private val activity: BackgroundEditActivity) :
    Observer<T> {
    override fun onChanged(value: T) {
        for (tab in value as List<String>) {
            val newTab = activity.binding.includedTopBar.tabLayout.newTab()
            newTab.text = tab
            // Only a tab added to an empty layout is selected, so just the first becomes selected.
            activity.binding.includedTopBar.tabLayout.addTab(
                newTab,
                activity.binding.includedTopBar.tabLayout.tabCount == 0
            )
        }
        activity.binding.includedTopBar.tabLayout.addOnTabSelectedListener(
            TabSelectScrollListener(activity)
        )
    }
}
