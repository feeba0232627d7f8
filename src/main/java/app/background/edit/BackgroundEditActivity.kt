/*
 * Hosts the background edit screen: intent extras supply a template id, position, name, subtitle
 * and image path, and the two paths are posted into the edit view model. initViews then sets up
 * the sticker view, the header and bottom bar buttons, a horizontal snapping thumbnail list and
 * observers on both view models, handing this activity to each listener and observer object.
 * binding is assigned in setupContentView, so initViews and every lazy view accessor must run
 * after it. Both view models are scoped to this activity through NewInstanceFactory.
 */
package app.background.edit

import androidx.recyclerview.widget.PagerSnapHelper

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route

import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import app.ui.base.BaseActivity
import app.permission.ui.setDebouncedClickListener
import app.module.changebg.edit.R
import ui.folder.adapter.ThumbnailAdapter
import app.module.changebg.edit.databinding.ChangeBgActivityEditBinding
import app.changebg.edit.observer.ExitTipLambda2
import app.module.changebg.edit.ui.activity.EditStateObserver
import app.changebg.edit.observer.ExitTipLambda
import app.changebg.edit.observer.FinishOnResultLambda
import app.changebg.edit.observer.ImageLoadObserver
import app.changebg.edit.observer.ImageLoadLambda
import app.changebg.edit.observer.ListChangeObserver
import app.changebg.edit.observer.OpenGalleryAction
import app.changebg.edit.observer.PathObserver
import app.changebg.edit.observer.ResultObserver
import app.changebg.edit.observer.TitleTextObserver
import app.changebg.edit.observer.ShowDialogLambda
import app.module.changebg.edit.ui.activity.SaveClickAction
import app.changebg.edit.observer.ScrollToPositionListener
import app.changebg.edit.observer.ShowFragmentLambda
import app.changebg.edit.observer.TabsObserver
import app.changebg.edit.observer.TaskStateObserver
import app.module.changebg.edit.ui.activity.ThumbnailClickListener
import app.changebg.edit.observer.ImageListObserver
import app.changebg.edit.observer.TouchFlagListener
import app.changebg.compress.ChangeBgEditViewModel
import app.ui.dialog.ChangeBgTipsDialog
import app.module.changebg.main.dialog.LoadingDialog
import app.logging.Log2 as LogUtil
import app.config.model.ImageInfo
import app.camera.result.ChangeBgMainViewModel
import app.lifecycle.support.EventDispatcher

/**
 * 背景图编辑页
 */
@Route(path = "/change/background/edit")
class BackgroundEditActivity : BaseActivity() {

    /**
     * Assigned in setupContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ChangeBgActivityEditBinding // 布局绑定对象

    /**
     * Starts at -1, which lies outside any valid list index.
     */
    var selectedPosition = -1
    var categoryItems = hashMapOf<Int, List<Int>>()

    // 延迟初始化 ViewModel
    val backgroundViewModel by lazy {
        // Created on first access and held by this activity's ViewModelStore, so it survives
        // configuration changes; NewInstanceFactory needs a no-argument constructor.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java) // 主页面 VM
    }
    val editViewModel by lazy {
        // Same scoping as backgroundViewModel; the image paths read from the intent are posted
        // here.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[ChangeBgEditViewModel::class.java] // 编辑页 VM
    }

    val layoutManager by lazy {
        LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) // 模板列表为水平布局
    }

    var currentIndex = 0
    /**
     * Overwritten from the extras with getInt, which also yields 0 (DEFAULT_VALUE) when the key is
     * absent, so a missing extra cannot be told apart from position 0.
     */
    var position = DEFAULT_VALUE
    /**
     * Set only inside the extras block of setupContentView; with no extras these lateinit strings
     * stay unset and any read throws.
     */
    lateinit var imagePath: String
    lateinit var subtitle: String
    lateinit var templateName: String
    var templateId = DEFAULT_VALUE
    var hasChanged = false
    var isLoaded = false

    var items = mutableListOf<ImageInfo>()
    lateinit var adapter: ThumbnailAdapter

    /**
     * Lazy, so its first access must follow the binding assignment; initViews is the first user
     * here.
     */
    val stickerView by lazy { binding.stickerView }

    /**
     * One dialog instance is created on first use and kept for later uses.
     */
    val loadingDialog by lazy { LoadingDialog() }

    /**
     * Fires an event, passes title and content to a ChangeBgTipsDialog through its arguments
     * bundle, shows it under a tag and sends each value the result stream emits to
     * FinishOnResultLambda.
     */
    fun showTipsDialog(title: String, content: String) {
        EventDispatcher.onEvent(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 75))
        val bundle = Bundle()
        bundle.putString(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 173), title)
        bundle.putString(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 21), content)
        val dialog = ChangeBgTipsDialog()
        dialog.arguments = bundle
        dialog.showForResult(supportFragmentManager,
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 203))
            .subscribeBy(onNext = FinishOnResultLambda(this))
    }

    override fun initViews() {
        // A transparent status bar together with LAYOUT_FULLSCREEN lets the layout draw beneath
        // it.
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // 兼容刘海屏
        if (Build.VERSION.SDK_INT >= 28) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR // 状态栏使用深色图标

        EventDispatcher.onEvent(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 28))

        // Turns edit mode off and redraws at once; invalidate is called directly because initViews
        // runs on the UI thread.
        stickerView.isEdit = false
        stickerView.invalidate()

        // postInvalidate queues another redraw so the icon change is drawn.
        stickerView.showIcons = true
        stickerView.postInvalidate()

        // 顶部栏与底部栏按钮行为配置
        binding.backButton.setDebouncedClickListener(ExitTipLambda(this))
        binding.headerBar.titleText.setDebouncedClickListener(ShowFragmentLambda(this))
        binding.headerBar.leftButton.setDebouncedClickListener(OpenGalleryAction(this))
        binding.headerBar.rightButton.setDebouncedClickListener(ShowDialogLambda(this))
        binding.bottomBar.cancelButton.setDebouncedClickListener(ExitTipLambda2(this))
        binding.bottomBar.saveButton.setDebouncedClickListener(SaveClickAction(this))

        // Runs ImageLoadLambda as a coroutine on the main dispatcher.
        MainScope().launch { ImageLoadLambda(this@BackgroundEditActivity)() }

        // These observers follow this activity's lifecycle: they get updates only while it is at
        // least started, and the latest value on becoming active, which is how the paths posted in
        // setupContentView reach PathObserver and ImageLoadObserver.
        editViewModel.originalPath.observe(this@BackgroundEditActivity, ListChangeObserver(this))

        editViewModel.uiEvents.observe(this@BackgroundEditActivity, ResultObserver(this))

        editViewModel.segmentResult.observe(this@BackgroundEditActivity,
            TaskStateObserver(this))

        editViewModel.portraitPath.observe(this@BackgroundEditActivity, PathObserver(this))

        editViewModel.path.observe (this@BackgroundEditActivity, ImageLoadObserver(this))

        editViewModel.editState.observe(this@BackgroundEditActivity, EditStateObserver(this))

        editViewModel.backgroundName.observe(this@BackgroundEditActivity, TitleTextObserver(this))

        // Built over the items list held by this activity.
        adapter = ThumbnailAdapter(items)

        binding.includedTopBar.recyclerView.adapter = adapter

        binding.includedTopBar.recyclerView.layoutManager = layoutManager

        // 滚动停止时对齐列表项
        val snapHelper = PagerSnapHelper()
        // The snap helper settles the list on one item after each fling.
        snapHelper.attachToRecyclerView(binding.includedTopBar.recyclerView)

        adapter.setOnItemClickListener(ThumbnailClickListener(this)) // 列表项点击

        // Touch and scroll events both go to helper objects holding this activity.
        binding.includedTopBar.recyclerView.setOnTouchListener(TouchFlagListener(this))
        binding.includedTopBar.recyclerView.addOnScrollListener(ScrollToPositionListener(this))

        // The observers for its results are registered just after this call; LiveData keeps the
        // latest value, so results that arrive first are still delivered.
        backgroundViewModel.loadInitialData() // 加载初始数据

        backgroundViewModel.resultLiveData.observe(this@BackgroundEditActivity, ImageListObserver(this)) // 观察返回结果

        backgroundViewModel.typesLiveData.observe(this@BackgroundEditActivity, TabsObserver(this))
    }

    override fun setupContentView(bundle: Bundle?) {
        // Inflates the layout and assigns binding, which initViews and the lazy view accessors
        // depend on.
        binding = DataBindingUtil.setContentView(this, R.layout.change_bg_activity_edit)

        // With no extras the whole block is skipped, leaving the lateinit strings unset and no
        // paths posted.
        intent.extras?.apply {
            templateId = this.getInt(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 212))

            LogUtil.logger().d(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 207) + templateId)
            position = this.getInt(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 34))

            LogUtil.logger().d(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 114) + position)
            // getString returns null for a missing key and toString on null gives the text "null",
            // so these fields are never null but can hold that word.
            templateName = this.getString(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 32)).toString()
            LogUtil.logger().d(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 195) + templateName)
            subtitle = this.getString(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 97)).toString()
            LogUtil.logger().d(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 114) + subtitle)
            imagePath = this.getString(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 169)).toString()
            LogUtil.logger().d(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 45) + imagePath)
            // postValue hands the values to the main thread; portraitPath gets imagePath and path
            // gets subtitle, and the observers from initViews pick them up.
            editViewModel.portraitPath.postValue(imagePath)
            editViewModel.path.postValue(subtitle)
        }
    }

    companion object {
        /**
         * Fallback for position and templateId, matching what getInt returns for a missing key.
         */
        const val DEFAULT_VALUE = 0
    }
}
