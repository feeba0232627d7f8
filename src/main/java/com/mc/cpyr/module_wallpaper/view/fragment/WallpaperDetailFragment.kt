/*
 * Shows the list of wallpaper entries passed in the fragment arguments as a vertical pager, opened
 * at a given index. initView reads the index and list, registers two item delegates on one
 * MultiTypeAdapter, attaches a ViewPagerLayoutManager with a WallpaperDetailPageListener, and
 * wires the preview button; initListener handles back, the info popup and a first-run guide.
 * currentIndex and wallpaperList are the shared state: isImageItem and isVideoItem test the entry
 * at currentIndex. updateItemAt finds a page's on-screen view and either loads the image with
 * Glide or plays the video into that page's media container.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import O000OOO0.oo0O0O.oOooo0Oo

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.drakeet.multitype.MultiTypeAdapter
import app.base.di.baseAppComponent
import app.base.ui.BaseBindingFragment
import com.mc.cpyr.module_wallpaper.R
import app.camera.model.MediaEntry
import app.changebg.adapter.FeedItemDelegate
import app.changebg.adapter.ImageSize
import app.changebg.adapter.WallpaperAdapter
import app.dialog.NetworkDialogHelper
import app.download.callback.AppConfig
import app.guide.view.GuideView
import app.lifecycle.support.AppProxy
import app.lifecycle.support.EventDispatcher as EventTracker
import app.permission.ui.setDebouncedClickListener
import app.player.state.EmbeddedVideoPlayer
import app.ui.anim.DimenUtil
import app.util.codec.StringDecoder
import app.wallpaper.databinding.WallpaperBaseBinding
import app.wallpaper.dialog.LockScreenTipDialog
import app.wallpaper.model.WallpaperBitmapViewModel
import app.wallpaper.module.core.LayoutIds
import app.wallpaper.ui.pager.ImageInfoPopup
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager
import com.tencent.mmkv.MMKV

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import wallpaper.view.tabs.ImageLoadObserver
import wallpaper.view.tabs.ResultDialogLambda
import wallpaper.view.tabs.WallpaperDetailPageListener
import wallpaper.view.tabs.downImageFile

/**
 * The wallpaper detail page: a vertical pager over the list that the wallpaper tab opened it with
 * (its position and items come as arguments). The page helpers of wallpaper.view.tabs read and set
 * its state.
 */
@Route(path = "/wallpaper/detail")
class WallpaperDetailFragment : BaseBindingFragment() {

    /**
     * Read and written only for the first-run guide flag in initListener.
     */
    val settingsStore = MMKV.defaultMMKV()

    /**
     * Lazy, so the NetworkDialogHelper is built on the first image preview click.
     */
    val presenterLazy = lazy { NetworkDialogHelper(this) }

    /**
     * Lazy because requireContext() throws before the fragment is attached; the first read of
     * mediaController creates the player.
     */
    val mediaControllerLazy = lazy { EmbeddedVideoPlayer(requireContext(), this) }

    val mediaController: EmbeddedVideoPlayer
        get() = mediaControllerLazy.value

    /**
     * Scoped to the activity, so fragments of the same activity get the same instance; callers
     * must read .value.
     */
    val viewModel = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WallpaperBitmapViewModel::class.java)
    }

    var clearWallpaperOnApply = false

    var infoPopup: ImageInfoPopup? = null
    var pagerLayoutManager: ViewPagerLayoutManager? = null
    /**
     * Flipped on each item click: true shows wallpaperGroup and hides previewButton, false does
     * the reverse.
     */
    var controlsHidden = false
    val wallpaperAdapter = MultiTypeAdapter()

    /**
     * Stays -1 when no arguments arrive; getOrNull then yields null, so the item checks return
     * false and no page is set up.
     */
    var currentIndex = -1
    var wallpaperList: List<Any> = ArrayList()

    val detailBinding: WallpaperBaseBinding
        get() = requireBinding() as WallpaperBaseBinding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<WallpaperBaseBinding>(inflater, LayoutIds.wallpaper_fragment_detail, container, false)
    }

    override fun initView() {
        // With no arguments the list stays empty; if arguments exist but the list key is missing,
        // the !! on the next line throws.
        arguments?.let {
            currentIndex = it.getInt(StringDecoder.decode(byteArrayOf(), 230))
            wallpaperList = it.getParcelableArrayList<Parcelable>(StringDecoder.decode(byteArrayOf(), 165))!!
        }
        AppConfig.getConfig().log(StringDecoder.decode(byteArrayOf(), 27) + wallpaperList.size)
        AppConfig.getConfig().log(oOooo0Oo.ooOo0o00(byteArrayOf(), 217) + currentIndex)
        // getOrNull keeps an index past the end of the list from throwing; the title is then left
        // unchanged.
        val current = wallpaperList.getOrNull(currentIndex)
        if (current is MediaEntry) {
            detailBinding.titleView.text = current.title
        }

        wallpaperAdapter.register(MediaEntry::class, WallpaperAdapter(object : WallpaperAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                controlsHidden = !controlsHidden
                if (controlsHidden) {
                    detailBinding.wallpaperGroup.visibility = View.VISIBLE
                    detailBinding.previewButton.visibility = View.GONE
                } else {
                    detailBinding.wallpaperGroup.visibility = View.GONE
                    detailBinding.previewButton.visibility = View.VISIBLE
                }
            }
        }))
        // ImageSize items go to FeedItemDelegate, so the list can mix both item types.
        wallpaperAdapter.register(
            ImageSize::class,
            FeedItemDelegate(this, oOooo0Oo.ooOo0o00(byteArrayOf(), 47))
        )
        // The items are set before the adapter is attached, so the first layout already has every
        // page.
        wallpaperAdapter.items = wallpaperList
        pagerLayoutManager = ViewPagerLayoutManager(activity)
        detailBinding.recyclerView.adapter = wallpaperAdapter
        detailBinding.recyclerView.layoutManager = pagerLayoutManager
        // The value 1 gives the vertical paging that the class comment describes.
        pagerLayoutManager!!.orientation = 1
        val pageListener = WallpaperDetailPageListener(this)
        pagerLayoutManager!!.pageSelectedListener = pageListener
        // Handles the opening page at once instead of waiting for a scroll; skipped when no valid
        // index was read.
        if (currentIndex >= 0) {
            pageListener.onPageIdle()
        }
        updatePlayButton()
        // Does nothing unless the current item is a MediaEntry. Enabled images start a download
        // and show the tip dialog, enabled videos only show a toast, and locked entries pass
        // RESULT_OK straight to ResultDialogLambda.
        detailBinding.previewButton.setDebouncedClickListener(View.OnClickListener {
            val entry = wallpaperList.getOrNull(currentIndex) as? MediaEntry ?: return@OnClickListener
            if (entry.enabled) {
                EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 94))
                EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 87))
                if (isImageItem()) {
                    // The dialog sets the wallpaper from the bitmap that the download posts
                    lifecycleScope.launch(Dispatchers.IO) {
                        downImageFile()
                    }
                    presenterLazy.value.fetchWithNetworkCheck(
                        LockScreenTipDialog(),
                        childFragmentManager,
                        oOooo0Oo.ooOo0o00(byteArrayOf(), 171),
                        ResultDialogLambda(this)
                    )
                } else if (isVideoItem()) {
                    // No live wallpaper service in this build: videos can only be previewed
                    Toast.makeText(
                        baseAppComponent.application(),
                        StringDecoder.decode(byteArrayOf(), 112),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                // Locked: the reward ad unlocks the entry (AdShownAction)
                EventTracker.onEvent(oOooo0Oo.ooOo0o00(byteArrayOf(), 36))
                ResultDialogLambda(this).invoke(android.app.Activity.RESULT_OK)
            }
        })
    }

    override fun initListener() {
        detailBinding.backButton.setOnClickListener {
            EventTracker.onEvent(oOooo0Oo.ooOo0o00(byteArrayOf(), 232))
            EventTracker.onEvent(oOooo0Oo.ooOo0o00(byteArrayOf(), 0))
            requireActivity().finish()
        }
        detailBinding.imageView.setDebouncedClickListener(View.OnClickListener {
            AppConfig.getConfig().log(oOooo0Oo.ooOo0o00(byteArrayOf(), 125))
            // A new popup is made on every click and replaces the old reference; lowering the
            // window alpha to 0.7 dims the activity behind it.
            infoPopup = ImageInfoPopup(requireActivity())
            infoPopup?.apply {
                // The negative x offset of 150 dp moves the popup to the left of the image anchor.
                showAsDropDown(detailBinding.imageView, -DimenUtil.dpToPx(150), 0)
                val lp = requireActivity().window.attributes
                lp.alpha = 0.7f
                requireActivity().window.attributes = lp
            }
        })

        // The guide animation is shown only the first time
        if (settingsStore.decodeInt(oOooo0Oo.ooOo0o00(byteArrayOf(), 224), 0) == 0) {
            settingsStore.encode(oOooo0Oo.ooOo0o00(byteArrayOf(), 94), 1)
            GuideView().showAnimationOver(
                requireActivity().window.decorView as ViewGroup,
                detailBinding.previewButton,
                0,
                0,
                80f
            )
        }
    }

    override fun initData() {}

    /**
     * Compares the entry's kind against a decoded constant; a -1 or out-of-range index, or a
     * non-MediaEntry item, gives false.
     */
    fun isImageItem(): Boolean {
        val item = wallpaperList.getOrNull(currentIndex)
        return if (item is MediaEntry) {
            item.kind == StringDecoder.decode(byteArrayOf(), 245)
        } else {
            false
        }
    }

    fun isVideoItem(): Boolean {
        val item = wallpaperList.getOrNull(currentIndex)
        return if (item is MediaEntry) {
            item.kind == StringDecoder.decode(byteArrayOf(), 151)
        } else {
            false
        }
    }

    /**
     * Both branches keep the play image visible; only the button text depends on
     * AppProxy.isStartLR().
     */
    fun updatePlayButton() {
        if (AppProxy.isStartLR()) {
            detailBinding.previewButton.setContent(StringDecoder.decode(byteArrayOf(), 143))
            detailBinding.previewButton.setPlayImgVisible(true)
        } else {
            detailBinding.previewButton.setContent(StringDecoder.decode(byteArrayOf(), 197))
            detailBinding.previewButton.setPlayImgVisible(true)
        }
    }

    fun updateItemAt(index: Int) {
        updateItemAt(this, index)
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun updateItemAt(wallpaperDetailFragment: WallpaperDetailFragment, index: Int) {
            AppConfig.getConfig().log(StringDecoder.decode(byteArrayOf(), 199) + index)
            val newView = wallpaperDetailFragment.pagerLayoutManager!!.findViewByPosition(index)
            if (newView == null) {
                AppConfig.getConfig().log(StringDecoder.decode(byteArrayOf(), 138))
            } else {
                val rlContainer = newView.findViewById<ViewGroup>(R.id.rl_container)!!
                AppConfig.getConfig().log(oOooo0Oo.ooOo0o00(byteArrayOf(), 143))
                val wallpaperItemDetailImg = rlContainer.findViewById<ImageView>(R.id.wallpaper_item_detail_img)!!
                val mediaContainer = rlContainer.findViewById<FrameLayout>(R.id.wall_paper_item_mediaContainer)!!
                val entry = wallpaperDetailFragment.wallpaperList[index] as MediaEntry
                when {
                    wallpaperDetailFragment.isImageItem() -> {
                        AppConfig.getConfig().log(StringDecoder.decode(byteArrayOf(), 131))
                        wallpaperItemDetailImg.visibility = View.VISIBLE
                        // Pausing the player keeps a video started on another page from playing
                        // behind the image.
                        wallpaperDetailFragment.mediaController.pause()
                        Glide
                            .with(wallpaperItemDetailImg)
                            .load(entry.url)
                            .centerCrop()
                            .into(wallpaperItemDetailImg)
                    }

                    wallpaperDetailFragment.isVideoItem() -> {
                        AppConfig.getConfig().log(StringDecoder.decode(byteArrayOf(), 73))
                        // The page's image view goes to ImageLoadObserver along with the fragment.
                        wallpaperDetailFragment.mediaController.play(
                            mediaContainer,
                            entry.url,
                            ImageLoadObserver(wallpaperDetailFragment, wallpaperItemDetailImg)
                        )
                    }
                }
            }
        }
    }
}
