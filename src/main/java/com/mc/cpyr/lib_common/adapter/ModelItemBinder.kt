package com.mc.cpyr.lib_common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.camera.face.compress.CameraAdLayouts
import app.camera.model.AccountRecord
import app.changebg.adapter.BigImageHolder
import app.ui.anim.DimenUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drakeet.multitype.ItemViewBinder

/** One page of the model show pager: the background picture of a template, large, with rounded corners. */
class ModelItemBinder : ItemViewBinder<AccountRecord, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(CameraAdLayouts.change_bg_item_show_big_image, parent, false)
        return BigImageHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AccountRecord) {
        val bigImageHolder = holder as BigImageHolder
        // userId holds the picture url of the template (see ResultPicGrouper)
        Glide.with(bigImageHolder.bigImage)
            .load(item.userId)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(DimenUtil.dpToPx(12f))))
            .into(bigImageHolder.bigImage)
    }
}
