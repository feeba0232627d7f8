package app.preview.photos

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import oo0OOoOo.O000OOO0.oOooo0Oo.oo0O0oOo
import app.res.strings.AppResourceIds
import app.feature.photo.preview.FallbackFragment

class PhotoListAdapter : BaseQuickAdapter<Any, BaseViewHolder>(FallbackFragment.photo_list_item_photo) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        val photo = item as PhotoItem
        oo0O0oOo.O00OO0(holder.itemView.findViewById<ImageView>(AppResourceIds.image_src))
            .oooOOoOo(photo.url)
            .o00oOOo(0.33f)
            .oo0O0oOo()
            .ooOO0o0o(holder.itemView.findViewById<ImageView>(AppResourceIds.image_src))
    }
}
