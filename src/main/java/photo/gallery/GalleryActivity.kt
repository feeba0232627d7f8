/*
 * Hosts a two-page gallery: a ViewPager2 fed by PhotoTabAdapter, with a TabLayout kept in step by
 * TabLayoutMediator. onCreate inflates the data-binding layout, adds dividers to the tab strip,
 * registers the selection listener and then attaches the mediator, which needs the adapter already
 * set. Tab selections, resuming and pressing back each pass decoded strings to EventDispatcher,
 * and resuming and back also pass one to FaceTypeStore.loadFaceConfig.
 */
package photo.gallery

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import lib.module.feature.photo.R
import app.preview.photos.PhotoTabAdapter
import app.photo.ui.binding.TabsBindingBase
import app.ui.anim.DimenUtil
import app.util.text.StringBuildHelper
import app.util.codec.ByteStringDecoder
import app.camera.face.compress.FaceTypeStore
import app.ui.base.BaseActivity
import app.lifecycle.support.EventDispatcher
import app.logging.Log2 as Logger
import androidx.databinding.DataBindingUtil as AppConfig
import app.util.codec.StringDecoder
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Gallery screen with a photo tab and a model-picture tab.
 */
@Route(path = "/photo/gallery")
public class GalleryActivity : BaseActivity() {

    /**
     * Logs the selected tab's position and dispatches an event for the first two tabs.
     */
    public class TabSelectedListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab concatenates as the text null, so the line is still logged; only
            // positions 0 and 1 dispatch an event.
            Logger.log(StringDecoder.decode(byteArrayOf(), 240) + (tab?.position))
            if (tab != null && tab.position == 0) {
                EventDispatcher.instance.open(StringDecoder.decode(byteArrayOf(), 40))
            } else if (tab != null && tab.position == 1) {
                EventDispatcher.instance.open(StringDecoder.decode(byteArrayOf(), 195))
            }
        }
        override fun onTabReselected(tab: TabLayout.Tab?) {}
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    }

    /**
     * Configure window/system bars based on API level.
     */
    override fun setupWindow() {
        val window = this.window
        val view: View = StringBuildHelper.setStatusBarColorDecoded(
            byteArrayOf(),
            67,
            window,
            Color.TRANSPARENT
        )
        StringBuildHelper.setSystemUiFlags(
            byteArrayOf(),
            143,
            view,
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        )
        // Short-edges cutout mode exists only from API 28, so older devices skip this and keep
        // their default cutout handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
        // This call replaces the decor view's whole visibility flag set, so any flag not listed
        // here is cleared from it.
        window.decorView.setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast assumes the layout's binding is a TabsBindingBase; any other binding type
        // throws ClassCastException here.
        val binding = AppConfig.setContentView(
            this,
            R.layout.photo_activity_gallery
        ) as TabsBindingBase
        val tabLayout: TabLayout = binding.tabs
        val viewPager: ViewPager2 = binding.viewPager

        viewPager.adapter = PhotoTabAdapter(this)

        // The tab layout's first child is taken as the strip holding the tab views; the cast
        // throws if it is not a LinearLayout.
        val child = tabLayout.getChildAt(0)
        (child as LinearLayout).apply {
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            dividerDrawable = ContextCompat.getDrawable(
                this@GalleryActivity,
                R.drawable.photo_tab_divider_vertical
            )
            // Dividers appear only between tabs, with 12 converted by DimenUtil.pxToDp as padding
            // at their ends.
            dividerPadding = DimenUtil.pxToDp(12f)
        }

        // Register the listener only once.
        val tabSelectedListener = TabSelectedListener()
        tabLayout.addOnTabSelectedListener(tabSelectedListener)

        // attach must come after the adapter is set, since the mediator reads the page count from
        // it; positions other than 0 and 1 get null text.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.setText(
                when (position) {
                    0 -> getString(R.string.photo_title)
                    1 -> getString(R.string.model_picture_title)
                    else -> null
                }
            )
        }.attach()

        // The event and config load run before finish, while the activity is still alive.
        binding.backButton.setOnClickListener {
            EventDispatcher.instance.open(ByteStringDecoder.decryptString(byteArrayOf(), 82))
            FaceTypeStore.loadFaceConfig(StringDecoder.decode(byteArrayOf(), 218))
            finish()
        }
    }

    /**
     * Runs on every return to the foreground, not only the first, so this event and config load
     * repeat each time.
     */
    override fun onResume() {
        super.onResume()
        EventDispatcher.instance.open(ByteStringDecoder.decryptString(byteArrayOf(), 209))
        FaceTypeStore.loadFaceConfig(ByteStringDecoder.decryptString(byteArrayOf(), 201))
    }

    public companion object {
        public const val MIN_DECODED_INT: Int = 0
    }
}
