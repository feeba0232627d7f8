package app.di.providers

import app.ui.databinding6.TabPagerBaseBinding
import io.reactivex.rxjava3.functions.Consumer

/**
 * Once a tab page has its tabs: gives its pager the tabs' pages and ties the tab strip and the pager together
 * (a selected tab shows its page, a shown page selects its tab).
 */
class TabPagerSetup(private val fragment: NewsFeedTabFragment) : Consumer<NewsFeedTabFragment> {

    override fun accept(t: NewsFeedTabFragment) {
        val binding = fragment.getBinding() as TabPagerBaseBinding? ?: return
        binding.pager.adapter = fragment.createPagerAdapter()
        binding.pager.registerOnPageChangeCallback(TabPageChangeListener(binding.tabLayout) { position ->
            NewsFeedTabFragment.Companion.d(fragment, position.toString())
        })
        binding.tabLayout.addOnTabSelectedListener(TabPageListener(binding.pager))
    }
}
