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
import app.ui.base3.BaseViewModel
import app.ui.base.binding2.BaseBindingFragment
import app.ui.binding6.TabPagerBinding
import app.ui.model.NamePair
import app.util.text.StringBuildHelper
import app.util.codec.StringDecoder
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 多页新闻列表 Fragment
 */
class NewsMultiFragment : BaseBindingFragment() {
    companion object {
        // Decoded once at class load; the results are not used
        init {
            StringDecoder.decryptString(byteArrayOf(), 34)
            StringDecoder.decryptString(byteArrayOf(), 232)
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 251)
        }
    }

    val pagerAdapter by lazy { NewsPagerAdapter(childFragmentManager) }

    override val layoutId: Int get() = ResourceIds.news_fragment_news_multi

    override fun createViewModel(): BaseViewModel {
        val activity = requireActivity()
        val factory = NewsMultiViewModelFactory()
        val store = activity.viewModelStore
        val canonicalName = requireNotNull(NewsListViewModel::class.java.canonicalName) { "Local and anonymous classes can not be ViewModels" }
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var viewModel = store.mMap.get(key)
        if (NewsListViewModel::class.java.isInstance(viewModel)) {
            (factory as? ViewModelProvider.OnRequeryFactory)?.onRequery(viewModel)
        } else {
            viewModel = (factory as? ViewModelProvider.KeyedFactory)
                ?.create(key, NewsListViewModel::class.java)
                ?: factory.create(NewsListViewModel::class.java)
            store.mMap.put(key, viewModel)?.onCleared()
        }
        return viewModel as NewsListViewModel
    }

    override fun initView() {
        val viewModel = getViewModel() as NewsListViewModel
        viewModel.newsList.observe(viewLifecycleOwner, TabsResultObserver(this))
    }

    override fun initData() {
        val tabLayout = (getBinding() as TabPagerBinding).tabLayout
        val viewPager = (getBinding() as TabPagerBinding).viewPager
        val pager = TabPageChangeListener(viewPager)
        tabLayout.addOnTabSelectedListener(pager)
        (getBinding() as TabPagerBinding).tabLayout.setupWithViewPager((getBinding() as TabPagerBinding).viewPager)
        (getBinding() as TabPagerBinding).toolbar.stateView
            .setOnClickListener {
                requireActivity().finish()
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (getViewModel() as NewsListViewModel).fetcher?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        (getViewModel() as NewsListViewModel).fetcher?.onResume()
    }

    override fun initBinding() {
        val arguments = getArguments()
        val cacheKey = arguments?.getString(StringDecoder.decryptString(byteArrayOf(), 16), "") ?: ""
        val type = getArguments()?.getInt(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 170)) ?: 0
        val viewModel = getViewModel() as NewsListViewModel

        val builder = StringBuilder()
        StringBuildHelper.concatStrings(byteArrayOf(), 73, builder, cacheKey)
        Log2.info(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 146),
            builder.append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 133)).append(type).toString())
        viewModel.type = type
        viewModel.cacheKey = cacheKey
        viewModel.fetcher = PageCache.Companion.getInstance().getEntry(cacheKey)
        viewModel.fetcher?.onCreate()
        loadTab()
    }

    /**
     * 加载 Tab 数据
     */
    fun loadTab() {
        Log2.info(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 216), StringDecoder.decryptString(byteArrayOf(), 238) + this)
        (getBinding() as TabPagerBinding).progressBar.setVisibility(0)
        (getBinding() as TabPagerBinding).toolbar.stateView.setVisibility(8)
        val viewModel = getViewModel() as NewsListViewModel
        viewModel.launch {
            val type = viewModel.type
            val cacheManager = NewsCacheManager.getInstance()
            val loadManager = NewsLoadManager.getInstance()
            val result = if (cacheManager.cachedTabIndex == loadManager.getSourceType()) {
                PageCache.Companion.getInstance()
                if (type != 0) {
                    loadManager.getRepository().fetchTab(type)
                } else {
                    val cachedItems = cacheManager.cachedTabItems
                    if (!cachedItems.isNullOrEmpty()) {
                        ApiResponse(0, StringDecoder.decryptString(byteArrayOf(), 200), cachedItems)
                    } else {
                        loadManager.getRepository().fetchTab(type)
                    }
                }
            } else {
                loadManager.getRepository().fetchTab(type)
            }
            viewModel.newsList.setValue(result)
        }
    }

    /**
     * Fragment 适配器 - 每页一个 Fragment
     */
    class NewsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, 1) {
        var fragments: List<NamePair>? = null

        override fun getItem(position: Int): Fragment {
            return NewsSingleFragment.newInstance(fragments?.get(position))
        }

        override fun getCount(): Int {
            return fragments?.size ?: 0
        }
    }

    /**
     * Tab 观察者 - 根据 group 状态更新页面
     */
    class TabsResultObserver(val fragment: NewsMultiFragment) : ViewStateObserver {
        override fun setEmptyModel() {
            (fragment.getBinding() as TabPagerBinding).progressBar.setVisibility(8)
            (fragment.getBinding() as TabPagerBinding).toolbar.stateView.setVisibility(0)
        }
    }

    /**
     * Tab 页面切换监听器
     */
    class TabPageChangeListener(val viewPager: ViewPager) : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            val index = tab?.position ?: return
            viewPager.setCurrentItem(index)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }
    }
}
