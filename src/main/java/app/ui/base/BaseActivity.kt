package app.ui.base

import android.os.Bundle
import app.base.core.ui.page.binding.DismissListener
import com.qq.e.base.IBase
import core.view.base.LoadResult

abstract class BaseActivity : LoadResult(), IBase, DismissListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        setupWindow()
        setUpFullScreen()
        super.onCreate(savedInstanceState)
        readArguments(intent?.extras)
        handleArguments(intent?.extras)
        initLayout()
        setContentLayout()
        setupContentView(savedInstanceState)
        initBinding()
        initArgs(savedInstanceState)
        initData()
        initView()
        initViews()
        setupContent()
        initContent()
        routeIntent()
    }

    open fun initArgs(savedInstanceState: Bundle?) {}

    open fun initView() {}

    open fun initData() {}

    open fun initBinding() {}

    /** Layout of the page; 0 when the page sets its content itself. */
    open fun getLayoutId(): Int = 0

    /** Sets the content view from [getLayoutId]. */
    open fun initLayout() {
        val layoutId = getLayoutId()
        if (layoutId != 0) setContentView(layoutId)
    }

    /** Before the window is made (window flags, cutout mode). */
    open fun setupWindow() {}

    open fun setUpFullScreen() {}

    /** Reads the intent's extras. */
    open fun readArguments(arguments: Bundle?) {}

    open fun handleArguments(arguments: Bundle?) {}

    open fun setContentLayout() {}

    open fun setupContentView(savedInstanceState: Bundle?) {}

    open fun initViews() {}

    open fun setupContent() {}

    open fun initContent() {}

    /** Last step of the start: act on the intent (open the page it names). */
    open fun routeIntent() {}

    /** The ad shown over this page was dismissed: the page closes. */
    override fun onAdDismissed() {
        finishPage()
    }

}
