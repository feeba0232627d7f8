/*
 * Shows a news page in a WebView, with an ad loaded into the layout's container. Callers launch it
 * through the companion's startActivity, which packs title, URL and type into the Intent and
 * stores a finish callback in a static field shared by all instances. initArgs reads the extras
 * back, stops on an empty URL, configures the WebView and starts loading through the BrowserState
 * view model. initView binds that view model's LiveData to observer classes, and initData sets up
 * the edge-to-edge window and click listeners. onDestroy tears down the WebView, then fires the
 * stored callback once and clears it.
 */
package app.news.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import ad.callback.Consumer
import ad.flow.AdController
import app.ui.binding.host.HostFactory
import app.nav.pager.TagProvider
import app.links.textscale.TextScaleViewModel
import app.logging.Log2
import app.ui.base.binding2.BaseBindingActivity
import app.ui.modules.news.R
import app.ui.binding6.WebPageBinding2
import app.browser.host.observers.DownloadStarter
import app.browser.host.observers.ErrorViewObserver
import app.browser.host.observers.FinishClickListener
import app.browser.host.observers.LoadingObserver
import app.browser.host.observers.BrowserState
import app.browser.host.observers.NoOpConsumer
import app.browser.host.observers.OpenInBrowserClickListener
import app.browser.host.observers.ProgressObserver
import app.browser.host.observers.RetryClickListener
import app.browser.host.observers.TextZoomObserver
import app.browser.host.observers.TitleObserver
import app.browser.host.observers.WebChromeClientImpl
import app.browser.host.observers.WebViewClientImpl
import app.ad.news.template.NewsMediaSimpleTemplate
import app.ad.sdk.manager.flow.option.AdOptions
import app.logging.info
import app.logging.debug
import app.widget.manager.WidgetManager

/**
 * 分析：新闻详情Activity
 * 原理：WebView加载URL展示新闻详情，页面内展示广告
 */
class NewsDetailActivity : BaseBindingActivity<WebPageBinding2, BrowserState>() {

    private var title: String = ""
    var url: String = ""
    private var type: Int = 0
    companion object {
        /**
         * A single static slot, so a later launch replaces a callback that has not yet fired.
         */
        @JvmField
        var onFinishCallback: Consumer<Boolean>? = null

        init {
            app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 67)
            app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 129)
            app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 93)
            app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 79)
        }
        
        /**
         * 分析：启动新闻详情Activity
         * 原理：传递标题、URL和类型参数，注册完成回调
         */
        fun startActivity(context: Context, title: String, url: String, type: Int, block: Consumer<Boolean>?) {
            val starter = Intent(context, NewsDetailActivity::class.java)
            // A non-Activity context such as the application has no task to join, so Android
            // requires NEW_TASK there or startActivity throws.
            if (context !is Activity) {
                starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            starter.putExtra(app.util.codec.StringDecoder.decryptString(byteArrayOf(), 81), title)
            starter.putExtra(app.util.codec.StringDecoder.decryptString(byteArrayOf(), 73), url)
            starter.putExtra(app.util.codec.StringDecoder.decryptString(byteArrayOf(), 146), type)
            // Stored before launching; onDestroy accepts it with true, so callers learn when the
            // page closes.
            onFinishCallback = block
            context.startActivity(starter)
        }
    }

    override fun getLayoutId(): Int = R.layout.news_activity_nd

    override fun createViewModel() = ViewModelProvider(this)[BrowserState::class.java]

    /**
     * 分析：初始化参数
     * 原理：从Intent获取标题、URL和类型
     */
    override fun initArgs(bundle: Bundle?) {
        // Missing extras fall back to "" and 0, so a missing URL takes the empty-URL path below.
        title = intent?.getStringExtra(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 46)) ?: ""
        url = intent?.getStringExtra(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 26)) ?: ""
        type = intent?.getIntExtra(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 7), 0) ?: 0

        TagProvider.info(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 54),
            app.util.codec.StringDecoder.decryptString(byteArrayOf(), 191) + title
                    + app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 94) + url
                    + app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 232) + type)

        // With an empty URL the activity finishes before any WebView or ad setup, yet onDestroy
        // still runs and still fires the finish callback.
        if (url.isEmpty()) {
            TagProvider.debug(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 252), app.util.codec.StringDecoder.decryptString(byteArrayOf(), 134))
            finish()
            return
        }

        binding.titleText.text = title

        // Type 2 clears the hot widget's keyword to "" and asks WidgetManager to refresh the
        // widgets.
        if(type == 2){
            HotWidgetProvider.setKeyword("")
            WidgetManager.update()
        }

        val webView = binding.webView
        val settings = webView.settings
        //在WebView中启用JS
        settings.javaScriptEnabled =true
        //设置布局大小
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        //设置缓存模式
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        //设置是否允许文件访问
        settings.allowFileAccess = false
        //设置是否允许JavaScript打开窗口
        settings.javaScriptCanOpenWindowsAutomatically = true
        //自动加载图片
        settings.loadsImagesAutomatically = true
        //编码
        settings.defaultTextEncodingName = app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 48)
        //开启DOM存储功能
        settings.domStorageEnabled = true
        webView.settings.blockNetworkImage = false
        //解决混合模式问题
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // The clients are attached before loadUrl runs, so the first load already reports its
        // title, progress and errors to the view model.
        binding.webView.apply {
            webViewClient = WebViewClientImpl(viewModel)
            webChromeClient = WebChromeClientImpl(viewModel)
            setDownloadListener(DownloadStarter.INSTANCE)
        }.run { viewModel.loadUrl(binding.webView, this@NewsDetailActivity.url) }

        // The ad goes into the view group host built over binding.container, and its result goes
        // to a consumer that ignores it.
        AdController.instance.loadSizedAd(app.util.codec.StringDecoder.decryptString(byteArrayOf(), 17),
            HostFactory.createViewGroupHost(binding.container),
            this, AdOptions(NewsMediaSimpleTemplate()), 360, 0, NoOpConsumer.INSTANCE)
    }

    /**
     * 分析：初始化视图观察者
     * 原理：监听文字缩放、标题、加载状态、进度和页面就绪状态
     */
    override fun initView() {
        // TextScaleViewModel.instance is a single shared object, so a scale change made elsewhere
        // reaches this page while it is observed.
        TextScaleViewModel.instance.scaleLevel.observe(this, TextZoomObserver(this))
        viewModel.titleData.observe(this, TitleObserver(this))
        viewModel.isLoading.observe(this, LoadingObserver(this))
        viewModel.progressData.observe(this, ProgressObserver(this))
        // The page-ready flag drives the error view, which ErrorViewObserver shows or hides.
        viewModel.pageReady.observe(this, ErrorViewObserver(this))
    }

    /**
     * 分析：初始化数据和点击监听
     * 原理：设置全屏显示（状态栏透明、深色状态栏图标）、隐藏顶部工具栏、设置各按钮点击事件
     */
    override fun initData() {
        val window = window;
        window.statusBarColor = Color.TRANSPARENT;
        // The layout runs under the transparent status bar, and LAYOUT_STABLE keeps the insets
        // fixed when system bars change.
        window.decorView.systemUiVisibility =   View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

        // On API 28 and above the window may also extend into a short-edge display cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode =  WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.attributes = layoutParams
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // This replaces the value set above, so on API 23 and above the flags are a light
            // status bar (dark icons) with fullscreen layout.
            this.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        // The toolbar is hidden, so its open-in-browser listener only takes effect if the toolbar
        // is shown again.
        binding.toolbar.rootLayout.visibility = View.GONE
        binding.backImage.setOnClickListener(RetryClickListener(this))
        binding.refreshImage.setOnClickListener(FinishClickListener(this))
        binding.toolbar.rootLayout.setOnClickListener(OpenInBrowserClickListener(this))
    }

    /**
     * 分析：返回或结束页面
     * 原理：WebView能返回则后退，否则结束Activity
     */
    fun goBackOrFinish() {
        // Example: after following one link, the first back press returns to the article, and a
        // second press finishes the activity.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return
        }
        finish()
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }

    /**
     * 分析：销毁页面
     * 原理：安全销毁WebView，调用完成回调，重置回调
     */
    override fun onDestroy() {
        (binding.webView.parent as? ViewGroup)?.removeView(binding.webView)
        // The WebView is detached from its parent before destroy() and before the base class's
        // teardown.
        binding.webView.destroy()
        super.onDestroy()
        // The callback is cleared after firing so the static field holds no caller object once
        // this page is gone.
        onFinishCallback?.accept(true)
        onFinishCallback = null
    }

    override fun onPause() {
        super.onPause()
        // The WebView's pause and resume follow the activity's, so page work is suspended while
        // the activity is in the background.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }
}
