package app.main

import android.view.Menu
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import ad.callback.Consumer
import app.logging.Log2
import app.nav.pager.PagerDelegate
import app.news.fragment.FragmentRouteObservable
import app.tabs.adapter.TabPagerAdapter
import app.tabs.base.BaseTab
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.rxjava3.core.Observable

/**
 * The main page's tab host: the pager shows one page per tab, the bottom navigation one item per tab (at most
 * [MAX_ITEMS], the most a [BottomNavigationView] takes). It is the delegate of [app.nav.pager.PagerFragment] while the
 * main page exists: the main page is "ready" while its activity lives, "active" while it is resumed, and it makes the
 * routed pages that other screens embed ([createPage]).
 */
class MainTabHost(
    private val activity: FragmentActivity,
    private val pager: ViewPager,
    private val bottomNav: BottomNavigationView,
) : PagerDelegate {

    private val log = Log2.getLogger(TAG)
    private val adapter = TabPagerAdapter(activity.supportFragmentManager)
    private val tabs = ArrayList<BaseTab>()

    init {
        pager.adapter = adapter
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (position < bottomNav.menu.size()) {
                    bottomNav.menu.getItem(position).isChecked = true
                }
            }
        })
        bottomNav.setOnItemSelectedListener { item ->
            val position = item.itemId
            if (position in tabs.indices) {
                pager.currentItem = position
                tabs[position].reportTab()
                true
            } else {
                false
            }
        }
    }

    /** Shows [all]'s visible and enabled tabs, each with the page its route or the tab itself gives. */
    fun setTabs(all: List<BaseTab>) {
        tabs.clear()
        for (tab in all) {
            if (tabs.size >= MAX_ITEMS) break
            if (!tab.isVisible() || !tab.isEnabled()) continue
            if (tab.fragment == null) {
                tab.fragment = tab.createFragment() ?: resolve(tab.createFragmentProvider(), tab.getType())
            }
            tabs.add(tab)
        }
        bottomNav.menu.clear()
        tabs.forEachIndexed { index, tab ->
            val item = bottomNav.menu.add(Menu.NONE, index, index, tab.getTitle() ?: "")
            if (tab.getTabId() != 0) item.setIcon(tab.getTabId())
        }
        adapter.update(tabs)
        log.i("tabs: " + tabs.joinToString { "${it.getType()}=${it.fragment?.javaClass?.name}" })
    }

    /** The fragment a page provider gives at once, or null when its route gives none. */
    private fun resolve(provider: Observable<Fragment>, type: Int): Fragment? {
        return try {
            provider.blockingFirst()
        } catch (e: Throwable) {
            log.e("no page for tab $type: $e")
            null
        }
    }

    override fun isReady(): Boolean =
        !activity.isFinishing && activity.lifecycle.currentState != Lifecycle.State.DESTROYED

    override fun isActive(): Boolean =
        activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    override fun checkState(callback: Consumer<Boolean>) {
        callback.accept(isReady())
    }

    /**
     * A page for another screen to embed (the lock screen, a landing page): the page routed by [name], or null when
     * [name] names none. [position] is the index of the embedding screen's slot and does not change the page.
     */
    override fun createPage(position: Int, name: String): Fragment? {
        if (name.isEmpty()) {
            log.e("no page named for slot $position")
            return null
        }
        return resolve(FragmentRouteObservable(name), -1)
    }

    companion object {
        private const val TAG = "MainTabHost"

        /** The most items a bottom navigation view takes. */
        const val MAX_ITEMS = 5
    }
}
