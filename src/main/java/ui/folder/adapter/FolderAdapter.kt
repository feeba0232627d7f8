package ui.folder.adapter

import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import ad.loader.NativeAdLoader
import ad.loader.view.AdContainers
import app.ad.manager.host.AppNameComparator
import app.gallery.model.GalleryItem
import app.gallery.R
import app.ui.binding.host.ResultsFragment
import image.glide.FadeTransitionFactory
import image.loader.ImageLoader

class FolderAdapter(
        list: MutableList<GalleryItem>,
        val screenInfo: ResultsFragment) : BaseMultiItemQuickAdapter<GalleryItem, BaseViewHolder>(list) {

    init {
        // 为不同类型的布局文件分配代码命名
        addItemType(1, R.layout.change_bg_item_photo)
        addItemType(2, R.layout.change_bg_item_banner)
    }

    override fun convert(holder: BaseViewHolder, item: GalleryItem) {
        if (holder.itemViewType == 1) {
            val imageView:ImageView = holder.getView(R.id.item_gallery_image)
            var builder = ImageLoader.with(imageView)
                .load(item.cover)
            builder = builder.transition(
                    DrawableTransitionOptions
                    .with(FadeTransitionFactory))
                builder.centerCrop().into(imageView)
        } else {
            val container_layout: ViewGroup = holder.getView(R.id.container_layout)
            val adContainer = AdContainers.wrap(container_layout)

            /**
             * 1. 没有广告时调用 loadNativeAd 接口加载广告
             * 2. 已有广告时，把需要展示的view传入 render 渲染ad
             */

            if (item.parent==null) {
                item.parent = NativeAdLoader.getInstance().loadNativeAd(
                    app.util.codec.StringDecoder2.ByteStringDecryptor(byteArrayOf(), 172),
                    adContainer, screenInfo, AppNameComparator()) { }
            } else {
                item.parent?.render(adContainer, AppNameComparator())
            }
        }
    }

}
