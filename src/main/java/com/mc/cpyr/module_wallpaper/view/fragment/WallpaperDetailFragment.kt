package com.mc.cpyr.module_wallpaper.view.fragment

import O000OOO0.oo0O0O.oOooo0Oo

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.base.ui.ext.clickWithDebounce
import com.bumptech.glide.Glide
import com.lib.base.core.common.adapter.TypedListAdapter
import app.base.core.BaseApplication
import com.lib.base.core.common.app.ImageTransforms
import app.common.ui.base.dialog.BaseDialogFragment
import com.mc.cpyr.lib_base.ad.RewardAdHelper
import app.ui.base3.BaseFragment
import com.mc.cpyr.lib_base.util.dpToPx
import com.mc.cpyr.lib_common.PathHelper
import com.mc.cpyr.lib_common.bean.WallpaperBean
import com.mc.cpyr.lib_common.binder.FeedItem
import com.mc.cpyr.lib_common.binder.FeedItemBinder
import com.mc.cpyr.lib_common.binder.WallpaperItemBinder
import com.mc.cpyr.lib_common.reward.MockRewardControlCallback
import com.mc.cpyr.lib_common.utils.DownloadUtils
import app.logging.Log2 as LogHelper
import com.mc.cpyr.lib_common.widget.GuideView
import com.mc.cpyr.lib_video.VideoPlayerHelper
import com.mc.cpyr.module_wallpaper.R
import com.mc.cpyr.module_wallpaper.databinding.WallpaperFragmentDetailBinding
import com.mc.cpyr.module_wallpaper.dialog.SetWallpaperDialog
import com.mc.cpyr.module_wallpaper.view.callback.RewardResultListener
import com.mc.cpyr.module_wallpaper.view.callback.VideoDownloadListener
import com.mc.cpyr.module_wallpaper.view.callback.WallpaperSetListener
import com.mc.cpyr.module_wallpaper.view.callback.applyImageWallpaper
import com.mc.cpyr.module_wallpaper.view.popup.MorePopupWindow
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager
import com.mc.cpyr.module_wallpaper.viewmodel.WallpaperViewModel
import app.lifecycle.support.EventDispatcher as EventTracker
import com.sdk.event.core.config.FeatureSwitch
import app.util.codec.StringDecoder
import com.tencent.mmkv.MMKV

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import live.wallpaper.service.VideoWallpaperService

@Route(path = "/wallpaper/detail")
class WallpaperDetailFragment : BaseFragment<WallpaperFragmentDetailBinding, WallpaperViewModel>() {

    val settingsStore = MMKV.defaultMMKV()

    val presenterLazy = lazy { RewardAdHelper(this) }

    val mediaControllerLazy = lazy { VideoPlayerHelper(requireContext(), this) }

    val viewModelLazy = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WallpaperViewModel::class.java)
    }

    var clearWallpaperOnApply = false

    var morePopup: MorePopupWindow? = null
    var pagerLayoutManager: ViewPagerLayoutManager? = null
    var controlsHidden = false
    val wallpaperAdapter = TypedListAdapter()

    var currentIndex = -1
    var wallpaperList: List<Any> = ArrayList()

    override fun onFirstResume() {
        arguments?.let {
            currentIndex = it.getInt(StringDecoder.decode(byteArrayOf(), 230))
            wallpaperList = it.getParcelableArrayList<Parcelable>(StringDecoder.decode(byteArrayOf(), 165))!!
        }
        LogHelper.logger().print(StringDecoder.decode(byteArrayOf(), 27) + wallpaperList.size)
        LogHelper.logger().print(oOooo0Oo.ooOo0o00(byteArrayOf(), 217) + currentIndex)
        requireBinding().tvTitle.text = (wallpaperList[currentIndex] as WallpaperBean).title

        wallpaperAdapter.register(WallpaperBean::class, WallpaperItemBinder(object : WallpaperItemBinder.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                controlsHidden = !controlsHidden
                if (controlsHidden) {
                    requireBinding().topGroup.visibility = View.VISIBLE
                    requireBinding().previewBtn.visibility = View.GONE
                } else {
                    requireBinding().topGroup.visibility = View.GONE
                    requireBinding().previewBtn.visibility = View.VISIBLE
                }
            }
        }))
        wallpaperAdapter.register(
            FeedItem::class,
            FeedItemBinder(this, oOooo0Oo.ooOo0o00(byteArrayOf(), 47))
        )
        wallpaperAdapter.setItems(wallpaperList)
        pagerLayoutManager = ViewPagerLayoutManager(activity)
        requireBinding().recyclerView.adapter = wallpaperAdapter
        requireBinding().recyclerView.layoutManager = pagerLayoutManager
        pagerLayoutManager!!.setOrientation(1)
        pagerLayoutManager!!.pageSelectedListener = object : ViewPagerLayoutManager.OnPageSelectedListener {
            override fun onPageSelected(index: Int) {
                currentIndex = index
                updateItemAt(this@WallpaperDetailFragment, index)
            }
        }
        updatePlayButton()
        requireBinding().previewBtn.clickWithDebounce {
            if (requireBinding().previewBtn.getDefaultContent() == StringDecoder.decode(byteArrayOf(), 60)) {
                EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 94))
                EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 87))
                if (isImageItem()) {
                    val dialog: BaseDialogFragment<Int> = SetWallpaperDialog()
                    dialog.showDialog(parentFragmentManager, oOooo0Oo.ooOo0o00(byteArrayOf(), 171))
                } else if (isVideoItem()) {
                    if (clearWallpaperOnApply) {
                        LogHelper.logger().print(StringDecoder.decode(byteArrayOf(), 6))
                        WallpaperManager.getInstance(requireContext()).clearWallpaper()
                        val context = requireContext()
                        // True when the app's own wallpaper service is already the active live wallpaper
                        val wallpaperInfo = WallpaperManager.getInstance(context)?.wallpaperInfo
                        val isServiceActive = if (wallpaperInfo != null) {
                            val className = wallpaperInfo.component.className
                            LogHelper.logger().print(oOooo0Oo.ooOo0o00(byteArrayOf(), 66) + className)
                            LogHelper.logger().print(
                                oOooo0Oo.ooOo0o00(byteArrayOf(), 250) + VideoWallpaperService::class.simpleName
                            )
                            LogHelper.logger().print(
                                oOooo0Oo.ooOo0o00(byteArrayOf(), 17) + VideoWallpaperService::class.qualifiedName
                            )
                            if (className.isNotEmpty()) {
                                className == VideoWallpaperService::class.qualifiedName
                            } else {
                                false
                            }
                        } else {
                            false
                        }
                        if (isServiceActive) {
                            Toast.makeText(
                                BaseApplication.baseAppComponent.application(),
                                StringDecoder.decode(byteArrayOf(), 196),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            LogHelper.logger().print(oOooo0Oo.ooOo0o00(byteArrayOf(), 235))
                            val intent = Intent()
                            intent.action = StringDecoder.decode(byteArrayOf(), 128)
                            intent.putExtra(
                                oOooo0Oo.ooOo0o00(byteArrayOf(), 131),
                                ComponentName(requireContext(), VideoWallpaperService::class.java)
                            )
                            VideoWallpaperService.listener = WallpaperSetListener(this@WallpaperDetailFragment)
                            startActivity(intent)
                        }
                    } else {
                        Toast.makeText(
                            BaseApplication.baseAppComponent.application(),
                            StringDecoder.decode(byteArrayOf(), 112),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } else {
                EventTracker.onEvent(oOooo0Oo.ooOo0o00(byteArrayOf(), 36))
                presenterLazy.value.show(
                    MockRewardControlCallback(),
                    childFragmentManager,
                    oOooo0Oo.ooOo0o00(byteArrayOf(), 84),
                    RewardResultListener(this@WallpaperDetailFragment)
                )

                if (isImageItem()) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        applyImageWallpaper()
                    }
                } else if (isVideoItem()) {
                    val path = PathHelper.videoFilePath()
                    LogHelper.logger().print(oOooo0Oo.ooOo0o00(byteArrayOf(), 225) + path)
                    val videoUrl = (wallpaperList[currentIndex] as WallpaperBean).downloadUrl
                    DownloadUtils.download(videoUrl, path, VideoDownloadListener(this@WallpaperDetailFragment))
                }
            }
        }
    }

    override fun provideViewModel(): WallpaperViewModel {
        return viewModelLazy.value
    }

    override fun initListener() {
        requireBinding().ivBack.setOnClickListener {
            EventTracker.onEvent(oOooo0Oo.ooOo0o00(byteArrayOf(), 232))
            EventTracker.onEvent(oOooo0Oo.ooOo0o00(byteArrayOf(), 0))
            requireActivity().finish()
        }
        requireBinding().ivMore.clickWithDebounce {
            LogHelper.logger().print(oOooo0Oo.ooOo0o00(byteArrayOf(), 125))
            morePopup = MorePopupWindow(requireActivity())
            morePopup?.apply {
                showAsDropDown(
                    requireBinding().ivMore,
                    (-150).dpToPx(),
                    0
                )
                val lp = requireActivity().window.attributes
                lp.alpha = 0.7f
                requireActivity().window.attributes = lp
            }
        }

        // The guide overlay is shown only the first time
        if (settingsStore.decodeInt(oOooo0Oo.ooOo0o00(byteArrayOf(), 224), 0) == 0) {
            settingsStore.encode(oOooo0Oo.ooOo0o00(byteArrayOf(), 94), 1)
            with(GuideView(requireContext())) {
                parentView = requireActivity().window.decorView as ViewGroup
                layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                parentView!!.addView(this)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WallpaperFragmentDetailBinding {
        return WallpaperFragmentDetailBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {}

    fun isImageItem(): Boolean {
        val item = wallpaperList[currentIndex]
        return if (item is WallpaperBean) {
            item.type == StringDecoder.decode(byteArrayOf(), 245)
        } else {
            false
        }
    }

    fun isVideoItem(): Boolean {
        val item = wallpaperList[currentIndex]
        return if (item is WallpaperBean) {
            item.type == StringDecoder.decode(byteArrayOf(), 151)
        } else {
            false
        }
    }

    fun updatePlayButton() {
        if (FeatureSwitch.isOn()) {
            requireBinding().previewBtn.setContent(StringDecoder.decode(byteArrayOf(), 143))
            requireBinding().previewBtn.setPlayImgVisible(true)
        } else {
            requireBinding().previewBtn.setContent(StringDecoder.decode(byteArrayOf(), 197))
            requireBinding().previewBtn.setPlayImgVisible(true)
        }
    }

    fun getMediaController(): VideoPlayerHelper {
        return mediaControllerLazy.value
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun updateItemAt(wallpaperDetailFragment: WallpaperDetailFragment, index: Int) {
            LogHelper.logger().print(StringDecoder.decode(byteArrayOf(), 199) + index)
            val newView = wallpaperDetailFragment.pagerLayoutManager!!.findViewByPosition(index)
            if (newView == null) {
                LogHelper.logger().print(StringDecoder.decode(byteArrayOf(), 138))
            } else {
                val rlContainer = newView.findViewById<ViewGroup>(R.id.rl_container)
                LogHelper.logger().print(oOooo0Oo.ooOo0o00(byteArrayOf(), 143))
                val wallpaperItemDetailImg = rlContainer.findViewById<ImageView>(R.id.wallpaper_item_detail_img)
                val mediaContainer = rlContainer.findViewById<FrameLayout>(R.id.wall_paper_item_mediaContainer)
                when {
                    wallpaperDetailFragment.isImageItem() -> {
                        LogHelper.logger().print(StringDecoder.decode(byteArrayOf(), 131))
                        wallpaperItemDetailImg.visibility = View.VISIBLE
                        wallpaperDetailFragment.getMediaController().stop()
                        Glide
                            .with(wallpaperItemDetailImg)
                            .load((wallpaperDetailFragment.wallpaperList[index] as WallpaperBean).mediaUrl())
                            .transform(ImageTransforms.cropTransform(), ImageTransforms.cornerTransform())
                            .into(wallpaperItemDetailImg)
                    }

                    wallpaperDetailFragment.isVideoItem() -> {
                        LogHelper.logger().print(StringDecoder.decode(byteArrayOf(), 73))
                        wallpaperDetailFragment.getMediaController().play(
                            mediaContainer,
                            (wallpaperDetailFragment.wallpaperList[index] as WallpaperBean).mediaUrl(),
                            object : VideoPlayerHelper.OnVideoPreparedListener {
                                override fun onPrepared() {
                                    wallpaperItemDetailImg.visibility = View.GONE
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
