/*
 * Opens a full-screen text entry screen prefilled from an intent extra. On arguments init it
 * finishes every other tracked activity, schedules the keyboard task after 500 ms, and lays
 * content out under the status bar and cutout. initData attaches listener objects built around
 * this activity. submitInput turns the typed text into a tag and opens NewsDetailActivity only
 * when that tag is non-empty; otherwise it shows a toast and returns false.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.autosize.tracker.ActivityTracker
import app.nav.pager.TagProvider
import app.logging.info
import app.logging.Log2
import app.ui.base.ApiViewModel
import app.ui.base.AppApiViewModel
import app.ui.base.binding2.BaseBindingActivity
import app.module.news.impl.R
import app.ui.binding6.SearchBarBinding
import ad.cpu.listener.DpSdkInit
import app.hot.input.listeners.BackClickListener
import app.hot.input.listeners.HotInputSubmitListener
import app.hot.input.listeners.SearchActionListener
import app.hot.input.listeners.ShowKeyboardTask
import app.util.codec.StringDecoder
import com.qq.e.base.IBase
import app.util.codec.TextDecoder
import app.news.detail.NewsDetailActivity

class HotInputActivity : BaseBindingActivity<SearchBarBinding, ApiViewModel>(), IBase {

    /**
     * The no-argument Handler binds to the looper of the creating thread. It is kept as a field so
     * the delayed keyboard task can be posted to it from initArgs.
     */
    val handler = Handler()

    override fun initArgs(bundle: Bundle?) {

        // 关闭其他页面
        val instance = ActivityTracker.sharedInstance
        // The loop skips only this instance, so every other activity in the tracker's created list
        // is asked to finish.
        val activities = instance.value.createdActivities
        for (activity in activities) {
            if (this != activity) {
                activity.finish()
            }
        }

        // 开启输入框
        handler.postDelayed(ShowKeyboardTask(this), 500L)

        // Either action bar may be null depending on the theme, so each one is hidden only if
        // present.
        val actionBar = this.actionBar
        actionBar?.hide()
        val supportActionBar = this.supportActionBar
        supportActionBar?.hide()
        val window = this.window
        // A color of 0 is fully transparent. Combined with the layout flags below, this lets
        // content show through behind the status bar.
        window.statusBarColor = DEFAULT_FLAG
        window.decorView
            .systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Cutout mode exists only from API 28. The attributes object must be reassigned to the
        // window for the change to apply.
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        // A missing intent or extra falls back to an empty string, leaving the input blank.
        val ourl = intent?.getStringExtra(TextDecoder.decode(byteArrayOf(), 38)) ?: ""
        TagProvider.info(StringDecoder.decode(byteArrayOf(), 204), StringDecoder.decode(byteArrayOf(), 163) + ourl)
        (binding as SearchBarBinding)
            .searchInput
            .setText(ourl)
        // The selection is set to the text length so the cursor sits after the prefilled text.
        // Null text gives 0.
        val length = (binding as SearchBarBinding)
            .searchInput
            .text?.length ?: 0
        (binding as SearchBarBinding)
            .searchInput
            .setSelection(length)
    }

    /**
     * 初始化对应的视图
     */
    override fun initData() {
        (binding as SearchBarBinding).emptyView.setOnClickListener(HotInputSubmitListener(this))
        (binding as SearchBarBinding).searchInput.setOnEditorActionListener(SearchActionListener(this))
        (binding as SearchBarBinding).searchButton.setOnClickListener(BackClickListener(this))
    }

    /**
     * A null or empty tag stops navigation. For example, an empty tag shows the toast and returns
     * false, while a non-empty tag passes the raw text and tag to the detail screen and returns
     * true.
     */
    fun submitInput(): Boolean {
        val url = (binding as SearchBarBinding).searchInput.text.toString()
        val tag = DpSdkInit.composeTag(url)
        return if (tag != null && tag.isNotEmpty()) {
            NewsDetailActivity.startActivity(
                this,
                url,
                tag,
                2,
                null
            )
            true
        } else {
            Toast.makeText(
                this,
                StringDecoder.decode(byteArrayOf(), 238),
                Toast.LENGTH_SHORT
            ).show()
            false
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.news_activity_hot_input
    }

    override fun initView() {

    }

    override fun createViewModel(): ApiViewModel {
        // Scoping to this activity keeps the same view model across configuration changes.
        return ViewModelProvider(this).get(AppApiViewModel::class.java)
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Runs once, when the companion object is first loaded.
         */
        init {
            // The decoded value is not used.
            TextDecoder.decode(byteArrayOf(), 93)
        }
    }
}
