/*
 * Hosts one of three media-cleanup fragments, chosen by an integer type extra in the launching
 * intent, inside a full-screen layout with a toolbar and a tappable image. initData sets up the
 * window, stores the intent extras and a list item on the HomeViewModel, picks the fragment and
 * sets the toolbar title to match, then puts the fragment into the container. The chosen fragment
 * stays in currentFragment so that onActivityResult can pass results to it. On destroy, the shared
 * SelectionManager state is cleared.
 */
package app.cylelor

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.module.bean.ChildFragment
import com.vellafen.module.cyleLor.VideoCleanFragment
import app.base.timeout.HandlerCache
import app.ui.base.binding.BaseBindingActivity
import app.ui.base.binding.BaseViewModel
import app.media.clean.ui.CleanPageFragment
import app.media.clean.ui.CleanupFragment
import app.home.viewmodel.HomeViewModel
import app.selection.SelectionManager
import ad.callback.ListItem
import app.media.scan.MediaStoreLoader
import cleanup.module.res.R
import app.ui.databinding2.FrameImageBinding as CleanupFrameImageBinding
import androidx.databinding.ViewDataBinding
import app.util.codec.StringDecoder
import app.util.text.StringBuildHelper

/**
 * ARouter opens this activity by this path, so callers must put the type and counter extras on the
 * request.
 */
@Route(path = "/mc/activity/cyleLor")
class CyleLorActivity : BaseBindingActivity<ViewDataBinding, BaseViewModel>() {

    /**
     * Stays null when the type extra is not 2, 3 or 4; onActivityResult then forwards nothing.
     */
    var currentFragment: Fragment? = null
    private var childFragment: ChildFragment = ChildFragment.IMG

    override fun getLayoutId(): Int = R.layout.cleanup_activity_media_clean

    override fun initData() {
        // 布局延伸到状态栏下方（LAYOUT_STABLE | LAYOUT_FULLSCREEN = 1280）
        val view = StringBuildHelper.findWindowView(byteArrayOf(), 67, window, 0)
        StringBuildHelper.setViewFlags(byteArrayOf(), 143, view, 1280)

        // layoutInDisplayCutoutMode exists only from API 28, so older devices keep the default
        // cutout handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply {
                this.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // 其他布局参数保持不变
            }
        }
        val intent = intent
        if (intent != null) {

            (viewModel as HomeViewModel).counter = intent.getIntExtra(StringDecoder.decryptString(byteArrayOf(), 179), 0)
            // Defaults to 0 when the extra is missing, and 0 matches no branch below.
            val type = intent.getIntExtra(StringDecoder.decryptString(byteArrayOf(), 88), 0)
            (viewModel as HomeViewModel).appComponent =
                HandlerCache.getInstance().take(
                    StringDecoder.decryptString(byteArrayOf(), 219))
            // A cached object is used only if it is a ListItem; otherwise, for example when
            // nothing was cached, the item is loaded from MediaStoreLoader for the same type.
            as? ListItem ?: MediaStoreLoader.load(this, type)
            // Type 4 hides the toolbar image, while types 2 and 3 show it; any other type changes
            // neither the title nor the image.
            when (type) {
                4 -> {
                    childFragment = ChildFragment.DOCUMENT
                    setAppBarTitleAndVisibility(
                        StringDecoder.decryptString(byteArrayOf(), 228), View.GONE)
                    currentFragment = CleanupFragment()
                }

                2 -> {
                    childFragment = ChildFragment.IMG
                    setAppBarTitleAndVisibility(
                        O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 216), View.VISIBLE)
                    currentFragment = CleanPageFragment()
                }

                3 -> {
                    childFragment = ChildFragment.VIDEO
                    setAppBarTitleAndVisibility(
                        StringDecoder.decryptString(byteArrayOf(), 164), View.VISIBLE)
                    currentFragment = VideoCleanFragment()
                }
            }
            // commit() runs the transaction later on the main thread, so the fragment is not
            // attached when initData returns.
            currentFragment?.let {
                supportFragmentManager.beginTransaction().replace(R.id.container, it).commit()
            }

        }
        (binding as CleanupFrameImageBinding).image.setOnClickListener(NavigateListener)

        (binding as CleanupFrameImageBinding).overlay.toolbar.setNavigationOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()

                }
            }
        )


    }

    /**
     * 设置标题栏的标题和 cleanupImage 的可见性。
     *
     * @param title       标题文本。
     * @param visibility  cleanupImage 的可见性。
     */
    private fun setAppBarTitleAndVisibility(title: String, visibility: Int) {
        (binding as CleanupFrameImageBinding).overlay.toolbar.title =
            title
        (binding as CleanupFrameImageBinding).image.visibility = visibility
    }

    /**
     * 点击后通过 ARouter 跳转页面的监听器。
     */
    object NavigateListener : View.OnClickListener {
        override fun onClick(view: View?) {
            // The navigation target is a decoded route path, and no extras are added to it.
            ARouter.getInstance().build(StringDecoder.decryptString(byteArrayOf(), 243)).navigation()

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only CleanPageFragment and VideoCleanFragment get the result, and neither gets the data
        // intent; super still runs for every case.
        if (currentFragment is CleanPageFragment) {
            (currentFragment as CleanPageFragment)?.mediaPicker
                ?.onActivityResult(requestCode, resultCode)
        }else if (currentFragment is VideoCleanFragment) {
            (currentFragment as VideoCleanFragment)?.viewModel?.onActivityResult(requestCode, resultCode)
        }

        super.onActivityResult(requestCode, resultCode, data)

    }

    override fun onDestroy() {
        super.onDestroy()
        // SelectionManager is a shared instance, so selections made here would otherwise remain
        // after the screen closes.
        SelectionManager.getInstance().clearAll()
    }

    override fun createViewModel(): BaseViewModel {
        // initData casts viewModel to HomeViewModel, which only works because the factory builds
        // that type here.
        return ViewModelProvider(viewModelStore, HomeViewModel.Factory()).get(HomeViewModel::class.java)
    }

    fun initView(savedInstanceState: Bundle?) {}

}
