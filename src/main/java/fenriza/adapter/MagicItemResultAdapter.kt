/*
 * Binds CaptureResult items into magic_item_result rows. The image gets a selected or normal
 * background depending on isCropped, Glide loads the item's bitmap center-cropped with 12 dp
 * rounded corners, and the file name fills the text view.
 */
package fenriza.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.app.photo.magiccamera.ConfigHolder
import app.lottery.resources.ViewIds
import app.lottery.resources.ResourceIds
import camera.capture.CaptureResult
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.base.di.AppComponentHolder
import common.utils.ResourceUtils

class MagicItemResultAdapter(list: MutableList<CaptureResult>):BaseQuickAdapter<CaptureResult,BaseViewHolder>(
    ConfigHolder.magic_item_result,list) {

    init {
        addChildClickViewIds(ViewIds.itemImg)
    }

    override fun convert(holder: BaseViewHolder, item: CaptureResult) {

        val imageView = holder.getView<AppCompatImageView>(ViewIds.itemImg)
        // Both branches set a background, so a reused row never keeps the previous item's frame.
        if(item.isCropped){
            imageView.setBackgroundResource(ResourceIds.magic_camera_result_iv_sel_bg)
        }else{
            imageView.setBackgroundResource(ResourceIds.magic_camera_result_iv_nor_bg)
        }

        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped edges.
        // dpToPx turns 12 dp into pixels, for example 36 px at density 3.
        Glide.with(imageView)
            .load(item.bitmap)
            .apply(RequestOptions().transform(CenterCrop(),RoundedCorners(ResourceUtils.dpToPx(AppComponentHolder.baseAppComponent.context(),12))))
            .into(imageView)
        holder.setText(ViewIds.itemTv,item.fileName)
    }
}
