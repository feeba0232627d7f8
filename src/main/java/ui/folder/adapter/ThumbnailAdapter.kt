/*
 * Shows image thumbnails in a BaseQuickAdapter list and marks one as selected. Each bind makes the
 * loading view visible and loads the image URL with rounded corners, handing the holder to
 * ThumbLoadListener. A tick view is shown only on the row whose position equals selectedPosition.
 */
package ui.folder.adapter

import android.widget.ImageView
import app.config.model.ImageInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.ui.anim.DimenUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import ui.folder.R

class ThumbnailAdapter(thumbnails: MutableList<ImageInfo>) :
    BaseQuickAdapter<ImageInfo, BaseViewHolder>(R.layout.change_bg_item_show_thumbnail, thumbnails) {
    /**
     * -1 matches no row, so no tick shows until a position is assigned and the rows are rebound.
     */
    var selectedPosition = -1
    override fun convert(helper: BaseViewHolder, item: ImageInfo) {
        val itemBgIvs = helper.getView<ImageView>(R.id.item_thumbnail)
        helper.setVisible(R.id.item_thumb_tv_loading, true)
        // The corner radius is 8 after conversion by DimenUtil.pxToDp.
        Glide.with(itemBgIvs).load(item.url)
            .transform(RoundedCorners(DimenUtil.pxToDp(8f)))
            .listener(ThumbLoadListener(helper))
            .into(itemBgIvs)
        // The tick is set only while binding, so a new selectedPosition shows up only after the
        // affected rows are bound again.
        when(helper.adapterPosition){
            selectedPosition ->  helper.setVisible(R.id.item_select_gou,true)
            else ->  helper.setVisible(R.id.item_select_gou,false)
        }
    }
}
