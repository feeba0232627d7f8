/*
 * Binds each AccountRecord to a card. Its displayName, email and avatarUrl fill three text views,
 * and loginTime and version set the image's pixel size. The image is loaded from userId with
 * Glide. A loading label stays visible until LoadingHideListener hides it once the image is ready.
 */
package app.ui.wallpaper.adapter

import android.widget.ImageView
import app.camera.face.compress.CameraAdLayouts
import app.camera.face.compress.ViewIds
import app.camera.model.AccountRecord
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImageCardAdapter(data: MutableList<AccountRecord>) :
    BaseQuickAdapter<AccountRecord, BaseViewHolder>(
        CameraAdLayouts.change_bg_item_show_image,
        data
    ) {

    init {
        // Registering the card view routes its clicks to the adapter's child-click listener
        // instead of only the item click.
        addChildClickViewIds(ViewIds.item_card_view)
    }

    override fun convert(helper: BaseViewHolder, item: AccountRecord) {
        helper.setText(ViewIds.item_tv_image_text, item.displayName)
        helper.setText(ViewIds.item_tv_user_count, item.email)
        helper.setText(ViewIds.item_tv_zan, item.avatarUrl)
        // Shown again on every bind because holders are recycled and a previous load may have
        // hidden it.
        helper.setVisible(ViewIds.item_tv_loading, true)

        val ivImage = helper.getView<ImageView>(ViewIds.item_image)


        // For example, loginTime 300 and version 400 give a 300×400 px view, and the same numbers
        // go to override, so Glide decodes at exactly that size.
        val param = ivImage.layoutParams
        param.width = item.loginTime
        param.height = item.version
        ivImage.layoutParams = param

        Glide.with(ivImage).load(item.userId).override(item.loginTime, item.version)
            .centerCrop().listener(
                LoadingHideListener(helper)
            ).into(ivImage)
    }


}
