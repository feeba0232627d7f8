/*
 * Shows a news channel's feed in a pull-to-refresh list. newInstance stores the channel id and
 * title in the fragment arguments, and initBinding reads them back with the same decoded keys.
 * initBinding then hands them and a PageCache entry to the view model and starts the first
 * refresh. initData wires the refresh, load, retry and empty-view taps to refreshNews, and
 * initView routes the two result streams to their observers.
 */
package app.hot.input.listeners

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.codec.TextDecoder
import app.ui.base.ApiViewModel
import app.ui.base.binding2.BaseBindingFragment
import ad.flow.AdController
import ad.flow.AdManager
import app.nav.pager.PageCache
import app.storage.files.ThemeUtils
import app.ui.modules.news.R
import ad.cpu.listener.BinderSetup
import app.ui.binding6.RefreshListBinding3
import lib.recycler.adapter.binder.base.HotAdapter
import app.util.codec.StringDecoder
import androidx.recyclerview.widget.DividerItemDecoration

class HotNewsFragment : BaseBindingFragment<RefreshListBinding3, NewsFeedViewModel>() {

  /**
   * Built on first read, so it binds whatever lastRequestId and dataSource the view model holds at
   * that moment; initBinding is where they are set.
   */
  val adapter: HotAdapter by lazy {
    // 创建适配器
    HotAdapter().apply {
      // 使用BinderSetup进行绑定
      BinderSetup
        .bindAdapter(requireActivity(),this,viewModel.lastRequestId)
      // 注册条目绑定
      BinderSetup
        .registerBinders(requireActivity(),this, viewModel.dataSource)
    }
  }

  /**
   * 开始刷新新闻数据
   */
  fun startRefresh() {
    // 暂停当前数据源
    viewModel.dataSource?.onPause()

    // 隐藏错误重试按钮
    binding.headerView.rootLayout.visibility = View.GONE

    // 显示刷新指示器
    if (!binding.refreshLayout.isRefreshing) {
      // Set only when not already refreshing, so a spinner that is already shown is left running.
      binding.refreshLayout.isRefreshing = true
    }

    // 触发新闻刷新
    viewModel.refreshNews(true)
  }

  override fun initView() {
    // Full refreshes and load-more pages arrive on separate LiveData, each observed for the view's
    // lifetime only.
    viewModel.refreshResult.observe(viewLifecycleOwner, HotListObserver(this))
    viewModel.loadMoreResult.observe(viewLifecycleOwner, ListChangedObserver(this))
  }

  override fun initData() {
      // 沉浸式状态栏
      activity?.window?.apply {
        // 透明状态栏
        statusBarColor = Color.TRANSPARENT
        // 内容延伸到状态栏下方
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
          View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Cutout mode exists from Android P; the attributes are read, changed and assigned back
        // because the window applies layout params when they are set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
          val params = attributes
          params.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
          attributes = params
        }
      }

    // 隐藏重试按钮
    binding.headerView.rootLayout.visibility = View.GONE

    // 设置空视图点击重新加载
    binding.emptyImage.setOnClickListener {
      startRefresh()
    }

    // 设置刷新视图
    binding.refreshLayout.setColorSchemeColors(
      ContextCompat.getColor(
        requireContext(),
        ThemeUtils.getPrimaryColor(requireContext())
      )
    )
    // 设置列表布局与分隔线
    binding.recyclerView.apply {
      layoutManager = LinearLayoutManager(requireContext())
      addItemDecoration(DividerItemDecoration(requireContext(), 1))
    }


    // 设置刷新监听器
    binding.refreshLayout.setOnRefreshListener {
      // Unlike startRefresh, a pull gesture neither pauses the data source nor hides the retry
      // header.
      viewModel.refreshNews(true)
    }

    // 设置加载完成监听器
    binding.refreshLayout.setOnLoadListener {
      // Loading more passes false, where pull-to-refresh passes true.
      viewModel.refreshNews(false)
    }

    // 设置重试按钮点击监听器
    binding.headerView.rootLayout.setOnClickListener {
      startRefresh()
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.news_fragment_hot_news
  }

  override fun initBinding() {
    // Missing arguments or keys fall back to an empty string, so neither value is null.
    val channelId = arguments?.getString(StringDecoder.decode(byteArrayOf(), 140), "") ?: ""
    val channelTitle = arguments?.getString(StringDecoder.decode(byteArrayOf(), 102), "") ?: ""
    binding.emptyText.text = channelTitle
    // 设置初始刷新状态
    binding.refreshLayout.isRefreshing = true

    // 初始化ViewModel
    viewModel.apply {
      this.lastRequestId = channelId
      this.channelId = channelTitle
      this.dataSource = PageCache.getInstance().getEntry(channelId)
    }
    // 预加载广告
    if (!AdController.instance.hasCache(TextDecoder.decode(byteArrayOf(), 124))) {
      AdManager.getInstance().preload(TextDecoder.decode(byteArrayOf(), 235))
    }
    // 开始刷新数据
    viewModel.refreshNews(true)
  }

  override fun createViewModel(): NewsFeedViewModel {
    // Scoped to this fragment, so the factory runs only when no view model exists yet.
    return ViewModelProvider(
      this,
      NewsFeedViewModelFactory()
    ).get(NewsFeedViewModel::class.java)
  }

  companion object {
    /** A page for channel [channelId] titled [channelTitle], read back in [initBinding]. */
    fun newInstance(channelId: String, channelTitle: String): HotNewsFragment {
      return HotNewsFragment().apply {
        arguments = android.os.Bundle().apply {
          // These keys must match the ones initBinding reads.
          putString(StringDecoder.decode(byteArrayOf(), 140), channelId)
          putString(StringDecoder.decode(byteArrayOf(), 102), channelTitle)
        }
      }
    }
  }
}
