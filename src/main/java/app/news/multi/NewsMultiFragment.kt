/*
 * Shows news as tabs over a ViewPager, one NewsSingleFragment per tab. initBinding reads a cache
 * key and a type from the arguments and stores them on an activity-scoped NewsListViewModel,
 * together with the PageCache entry for that key. It then calls loadTab, which posts either cached
 * tab items or a repository category response into newsList. TabsResultObserver, registered in
 * initView, handles what newsList posts. The fetcher's onCreate, onResume and onDestroy are called
 * from this fragment's own lifecycle callbacks.
 */
package app.news.multi

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import ad.callback.ApiResponse
import app.list.refresh.NewsSingleFragment
import app.logging.Log2
import app.nav.pager.PageCache
import app.news.cache.manager.NewsCacheManager
import app.news.cache.manager.NewsLoadManager
import app.news.widget.ResourceIds
import app.ui.base.binding2.BaseBindingFragment
import app.ui.binding6.TabPagerBinding
import app.ui.model.NamePair
import app.util.text.StringBuildHelper
import app.util.codec.StringDecoder
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 多页新闻列表 Fragment
 */
class NewsMultiFragment : BaseBindingFragment<TabPagerBinding, NewsListViewModel>() {
    companion object {
        /** Fragment tag of the page when a host adds it on its own (the lock-screen news page). */
        @JvmField
        val TAG: String = NewsMultiFragment::class.java.simpleName

        // Decoded once at class load; the results are not used
        init {
            StringDecoder.decryptString(byteArrayOf(), 34)
            StringDecoder.decryptString(byteArrayOf(), 232)
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 251)
        }
    }

    /**
     * Lazy, so it is built on first use. getCount is 0 while its fragments list is still null.
     */
    val pagerAdapter by lazy { NewsPagerAdapter(childFragmentManager) }

    override fun getLayoutId(): Int = ResourceIds.news_fragment_news_multi

    /**
     * Because it is scoped to requireActivity, the same instance outlives this fragment's view,
     * and other fragments of that activity get it too.
     */
    override fun createViewModel(): NewsListViewModel {
        // shared with the pages' NewsSingleFragment through the activity
        return ViewModelProvider(requireActivity(), NewsMultiViewModelFactory())[NewsListViewModel::class.java]
    }

    override fun initView() {
        val viewModel = viewModel
        viewModel.newsList.observe(viewLifecycleOwner, TabsResultObserver(this))
    }

    override fun initData() {
        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager
        val pager = TabPageChangeListener(viewPager)
        tabLayout.addOnTabSelectedListener(pager)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.toolbar.rootLayout.setOnClickListener(CloseClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // fetcher is null when PageCache had no entry; the safe call then does nothing.
        viewModel.fetcher?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewModel.fetcher?.onResume()
    }

    override fun initBinding() {
        val arguments = arguments
        // Missing arguments or a missing key give "", so cacheKey is never null. A missing type
        // gives 0, the only type for which loadTab can use cached tabs.
        val cacheKey = arguments?.getString(StringDecoder.decryptString(byteArrayOf(), 16), "") ?: ""
        val type = arguments?.getInt(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 170)) ?: 0
        val viewModel = viewModel

        val builder = StringBuilder()
        StringBuildHelper.concatStrings(byteArrayOf(), 73, builder, cacheKey)
        Log2.info(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 146),
            builder.append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 133)).append(type).toString())
        viewModel.type = type
        viewModel.cacheKey = cacheKey
        // The fetcher is looked up by cacheKey and its onCreate runs before loadTab starts the
        // request.
        viewModel.fetcher = PageCache.Companion.getInstance().getEntry(cacheKey)
        viewModel.fetcher?.onCreate()
        loadTab()
    }

    /**
     * 加载 Tab 数据
     */
    fun loadTab() {
        Log2.info(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 216), StringDecoder.decryptString(byteArrayOf(), 238) + this)
        // 0 is View.VISIBLE and 8 is View.GONE, so the spinner shows and the toolbar row hides
        // while tabs load.
        binding.progressBar.setVisibility(0)
        binding.toolbar.rootLayout.setVisibility(8)
        val viewModel = viewModel
        viewModel.launch {
            val type = viewModel.type
            val cacheManager = NewsCacheManager.instance
            val loadManager = NewsLoadManager.getInstance()
            // Cached items are used only when cachedTabIndex equals the source type, type is 0 and
            // the cache is non-empty. For example, type 3 always calls getNewsCategories(3).
            val result = if (cacheManager.cachedTabIndex == loadManager.getSourceType()) {
                PageCache.Companion.getInstance()
                if (type != 0) {
                    loadManager.repository.getNewsCategories(type)
                } else {
                    val cachedItems = cacheManager.cachedTabItems
                    if (!cachedItems.isNullOrEmpty()) {
                        // Wraps the cached items in an ApiResponse with code 0, so the observer
                        // gets the same shape as a repository result.
                        ApiResponse(0, StringDecoder.decryptString(byteArrayOf(), 200), cachedItems)
                    } else {
                        loadManager.repository.getNewsCategories(type)
                    }
                }
            } else {
                loadManager.repository.getNewsCategories(type)
            }
            // The result reaches the UI only through this LiveData.
            viewModel.newsList.setValue(result)
        }
    }

    /**
     * Fragment 适配器 - 每页一个 Fragment
     */
    class NewsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, 1) {
        @JvmField
        var fragments: List<NamePair>? = null

        override fun getItem(position: Int): Fragment {
            // A new page is built only when the FragmentManager has no fragment stored for this
            // position yet.
            return NewsSingleFragment.newInstance(fragments?.get(position))
        }

        override fun getCount(): Int {
            return fragments?.size ?: 0
        }
    }

    /**
     * Tab 页面切换监听器
     */
    class TabPageChangeListener(val viewPager: ViewPager) : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab leaves the pager where it is.
            val index = tab?.position ?: return
            viewPager.setCurrentItem(index)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }
    }
}
