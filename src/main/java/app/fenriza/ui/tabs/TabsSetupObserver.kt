/*
 * Rebuilds the tab UI each time a list of titles arrives. It refills the host's page fragments,
 * installs a new pager adapter on the ViewPager2 and links the TabLayout to it. It then marks the
 * first tab as selected.
 */
package app.fenriza.ui.tabs

import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import app.camera.databinding.HomeTabsBinding

class TabsSetupObserver<T>(val fragment: FenriZaFragment) : Observer<T> {
    override fun onChanged(o: T) {
        val asList = o as List<String?>

        // Clearing first keeps indices aligned with the new titles, because the adapter reads
        // pages from itemList by position.
        fragment.itemList.clear()
        for (i in asList.indices) {
            fragment.itemList.add(
                TabFragment.newInstance(asList[i]!!, i)
            )
        }

        fragment.pagerAdapter = TabPagerAdapter(fragment, asList, fragment)
        (fragment.binding as HomeTabsBinding).viewPager.offscreenPageLimit = 1
        (fragment.binding as HomeTabsBinding).viewPager.isSaveEnabled = false
        (fragment.binding as HomeTabsBinding).viewPager.adapter = fragment.pagerAdapter

        // Attached after the adapter is set, because the mediator creates one tab per adapter item
        // and styles each one through TabConfigurator.
        TabLayoutMediator(
            (fragment.binding as HomeTabsBinding).tabLayout,
            (fragment.binding as HomeTabsBinding).viewPager, true, true,
            TabConfigurator(fragment, asList)
        ).attach()

        (fragment.binding as HomeTabsBinding).tabLayout.addOnTabSelectedListener(FenriZaTabListener(fragment))
        // With an empty list, getTabAt(0) returns null.
        fragment.updateTabView((fragment.binding as HomeTabsBinding).tabLayout.getTabAt(0), true)
    }
}
