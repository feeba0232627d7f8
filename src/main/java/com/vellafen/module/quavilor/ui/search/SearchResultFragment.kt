/*
 * Shows search results in a WebView inside a fragment reached through a router path. Once the
 * activity exists, the router fills searchKey from the arguments and the web controller is set up.
 * The URL is then taken from the activity-shared SearchViewModel's keyword unless searchKey is
 * non-empty. The chosen URL is handed to the controller's setUrl and also loaded directly. The
 * toolbar's back arrow lets the controller handle back navigation before falling back to the
 * activity.
 */
package com.vellafen.module.quavilor.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import app.ui.base.BaseActivity
import app.base.core.common.ui.page.BaseBindingFragment
import app.quavilor.databinding.AliasName
import app.quavilor.search.SearchViewModel
import app.util.codec.StringConcat
import app.util.codec.StringDecoder
import app.web.bridge.WebViewController

/**
 * 搜索结果页面
 */
@Route(path = "/quavilor/search/result")
class SearchResultFragment : BaseBindingFragment<AliasName>() {
    
    /**
     * Scoped to the activity, so fragments of the same activity share this instance;
     * NewInstanceFactory needs a no-argument constructor.
     */
    private val searchViewModel by lazy<WebViewController> {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        )[WebViewController::class.java]
    }
    /**
     * Lazy, so the activity is only looked up on first use, after the fragment is attached.
     */
    private val resultViewModel by lazy<SearchViewModel> {
        ViewModelProvider(
            requireActivity()
        )[SearchViewModel::class.java]
    }

    @Autowired(name = "searchKey")
    @JvmField
    var searchKey: String? = ""

    companion object {
        /** A result page for [keyword], handed over as the route's "searchKey" argument. */
        fun newInstance(keyword: String): SearchResultFragment {
            return SearchResultFragment().apply {
                arguments = Bundle().apply { putString("searchKey", keyword) }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AliasName =
        AliasName.inflate(
            inflater,
            container,
            false
        )


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before searchKey is read below, since it fills that field from the arguments.
        ARouter.getInstance().inject(this)
        binding.toolbar.title = StringDecoder.decode(byteArrayOf(), 172)

        searchViewModel.setupWebView(binding.webView, "", null, false)
        // Example: a stored keyword "cats" with searchKey "dogs" gives "dogs"; an empty or null
        // searchKey keeps "cats", and a null keyword gives an empty URL.
        var url = resultViewModel.searchKeyword.value?.toString().orEmpty()
        searchKey?.takeIf { it.isNotEmpty() }?.let {
            url = it
        }
        searchViewModel.setUrl(url)

        // 重试按钮
        binding.retryButton.setOnClickListener {
            searchViewModel.loadStoredUrl(binding.webView)
        }

        // An empty keyword loads a fixed page, otherwise the keyword is appended to a fixed prefix
        binding.webView.loadUrl(
            if (url.isEmpty()) {
                StringDecoder.decode(byteArrayOf(), 91)
            } else {
                StringConcat.appendDecoded(byteArrayOf(), 242, StringBuilder(), url)
            }
        )
    }

    override fun onDataReady() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            binding.webView.stopLoading()
            binding.webView.destroy()
        } catch (e: Exception) {
            // failures while tearing down the WebView are ignored
        }
    }

    override fun setupNavigation() {
        binding.toolbar.setNavigationOnClickListener {
            // When handleBack returns false, back is passed to the host activity only if it is a
            // BaseActivity; otherwise the click does nothing.
            if (!searchViewModel.handleBack(binding.webView)) {
                (activity as? BaseActivity)?.onBackPressed()
            }
        }
    }
}
