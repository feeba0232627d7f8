/*
 * Binds a mixed list of gallery items to two row layouts: rows of view type 1 show an image loaded
 * with Glide, and every other row hosts an ad. convert picks the branch from the holder's view
 * type. The ad branch stores the loaded ad object in the item's parent field, so later binds of
 * that item reattach the same ad instead of loading a new one. screenInfo is handed to the ad
 * loader as its lifecycle owner.
 */
package ui.folder.adapter

import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import ad.flow.AdController
import app.ui.binding.host.HostFactory
import common.ui.layout.DefaultLayoutLoader
import app.gallery.model.MediaItem2 as GalleryItem
import app.gallery.R
import androidx.lifecycle.LifecycleOwner
import app.base.ui.image.load.glide.GlideTransitions.CROSS_FADE_FACTORY as FadeTransitionFactory
import com.bumptech.glide.Glide

class FolderAdapter(
        list: MutableList<GalleryItem>,
        val screenInfo: LifecycleOwner) : BaseMultiItemQuickAdapter<GalleryItem, BaseViewHolder>(list) {

    init {
        // 为不同类型的布局文件分配代码命名
        addItemType(1, R.layout.change_bg_item_photo)
        // Type codes here must match the check in convert, which treats every type other than 1 as
        // an ad row.
        addItemType(2, R.layout.change_bg_item_banner)
    }

    override fun convert(holder: BaseViewHolder, item: GalleryItem) {
        if (holder.itemViewType == 1) {
            val imageView:ImageView = holder.getView(R.id.item_gallery_image)
            // The image source is item.title, so that field must hold something Glide can load,
            // such as a path or URI.
            var builder = Glide.with(imageView)
                .load(item.title)
            builder = builder.transition(
                    DrawableTransitionOptions
                    .with(FadeTransitionFactory))
                // The cross-fade is applied first and the crop last; into() replaces any earlier
                // request on this recycled view.
                builder.centerCrop().into(imageView)
        } else {
            val container_layout: ViewGroup = holder.getView(R.id.container_layout)
            val adContainer = HostFactory.createViewGroupHost(container_layout)

            /**
             * 1. 没有广告时调用 loadNativeAd 接口加载广告
             * 2. 已有广告时，把需要展示的view传入 render 渲染ad
             */

            if (item.parent==null) {
                // First bind of this item: the returned ad is cached on the item, so a recycled
                // row does not trigger another load.
                item.parent = AdController.instance.loadAd(
                    app.util.codec.StringDecoder2.ByteStringDecryptor(byteArrayOf(), 172),
                    adContainer, screenInfo, DefaultLayoutLoader()) { }
            } else {
                // Later binds move the cached ad into the current row's container.
                item.parent?.onAdAttach(adContainer, DefaultLayoutLoader())
            }
        }
    }

}
