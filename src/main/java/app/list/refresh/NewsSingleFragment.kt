/*
 * Shows one news list in a pull-to-refresh recycler for the NamePair passed in the arguments
 * Bundle. initBinding reads the pair back and starts the first load on this fragment's own view
 * model. reloadNews repeats that load after pausing the fetcher held by an activity-scoped list
 * view model. Every listener and observer receives this fragment so it can call back into it.
 */
package app.list.refresh

import ad.cpu.listener.BinderSetup
import ad.flow.AdController
import ad.flow.AdManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.codec.StringCodec
import app.news.multi.NewsListViewModel
import app.news.multi.NewsMultiViewModelFactory
import app.ui.binding6.RefreshListBinding2
import app.news.widget.ResourceIds
import app.nav.pager.PageCache
import app.storage.files.ThemeUtils
import app.ui.base.ApiViewModel
import app.ui.base.binding2.BaseBindingFragment
import app.ui.model.NamePair
import androidx.recyclerview.widget.DividerItemDecoration
import O000OOO0.oo0O0O.oOooo0Oo
import lib.recycler.adapter.binder.base.HotAdapter
import app.list.refresh.NewsListViewModel as NewsSingleViewModel

class NewsSingleFragment : BaseBindingFragment<RefreshListBinding2, NewsSingleViewModel>() {

    /**
     * Set in initBinding from the arguments; its value is the key passed to loadNews, and null
     * there when no pair was supplied.
     */
    @JvmField
    var newsArgs: NamePair? = null
    
    /**
     * 获取 Activity 范围内的 NewsListViewModel 实例
     */
    val listViewModel by lazy {
        // Scoped to the activity, so fragments in the same activity share one instance, along with
        // its cacheKey and fetcher.
        ViewModelProvider(requireActivity(), NewsMultiViewModelFactory())[NewsListViewModel::class.java]
    }

    /**
     * 创建共享对象并通过 BinderSetup 绑定缓存键与获取器
     */
    val sharedViewModel by lazy {
        // Built on first access, so it takes listViewModel's cacheKey and fetcher as they are at
        // that moment; later changes are not passed on.
        HotAdapter().apply {
            BinderSetup.bindAdapter(requireActivity(), this, listViewModel.cacheKey)
            BinderSetup.registerBinders(requireActivity(), this, listViewModel.fetcher)
        }
    }

    companion object{
        init {
            // 类加载时调用一次字符串解码
            oOooo0Oo.ooOo0o00(byteArrayOf(), 103)
        }

        fun newInstance(newsArgs: NamePair?): NewsSingleFragment {
            val args = Bundle()
            newsArgs?.let {
                args.putParcelable(oOooo0Oo.ooOo0o00(byteArrayOf(), 205), it)
            }
            val fragment = NewsSingleFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = ResourceIds.news_fragment_news_single

    override fun createViewModel(): NewsSingleViewModel {
        return ViewModelProvider(this, NewsSingleViewModelFactory())[NewsSingleViewModel::class.java]
    }

    override fun initView() {
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel._refreshLiveData.observe(viewLifecycleOwner, LoadResultObserver(this))
        viewModel._loadMoreLiveData.observe(viewLifecycleOwner, LoadMoreObserver(this))
    }

    override fun initData() {
        val localBinding = binding as RefreshListBinding2
        // 隐藏 emptyView
        localBinding.toolbar.rootLayout.visibility = View.GONE

        val refreshLayout = localBinding.refreshLayout
        // 刷新指示器使用主题主色
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), ThemeUtils.getPrimaryColor(requireContext())))

        localBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        localBinding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), 1))

        // 下拉刷新
        refreshLayout.setOnRefreshListener(RefreshListener(this))

        // 上拉加载
        refreshLayout.setOnLoadListener(RetryListener(this))

        // 点击重试按钮
        localBinding.toolbar.rootLayout.setOnClickListener(RetryClickListener(this))
    }

    /**
     * 重新加载新闻列表
     */
    fun reloadNews() {
        // Pauses the shared fetcher before a new load; the safe call skips this while no fetcher
        // is set.
        listViewModel.fetcher?.onPause()
        val localBinding = binding as RefreshListBinding2
        localBinding.toolbar.rootLayout.visibility = View.GONE
        // Turns the indicator on only when it is off, so a reload during a pull-to-refresh does
        // not set it again.
        if(!localBinding.refreshLayout.isRefreshing) localBinding.refreshLayout.isRefreshing = true
        val viewModel = viewModel as NewsSingleViewModel
        viewModel.loadNews(true, newsArgs?.value)
    }

    override fun initBinding() {
        // Must run before loadNews below, because the load uses newsArgs?.value.
        newsArgs = arguments?.getParcelable<NamePair>(oOooo0Oo.ooOo0o00(byteArrayOf(), 85))
        val localBinding = binding as RefreshListBinding2
        localBinding.refreshLayout.isRefreshing = true
        val viewModel = viewModel as NewsSingleViewModel
        viewModel.loadNews(true, newsArgs?.value)
        
        // PageCache 未启用时预加载广告缓存
        if (!PageCache.getInstance().isEnabled) {
            if (!AdController.instance.hasCache(oOooo0Oo.ooOo0o00(byteArrayOf(), 106))) {
                AdManager.getInstance().preload(StringCodec.decode(byteArrayOf(), 67))
            }
        }
    }
}
