package app.module.changebg.edit.ui.activity

import android.view.View
import app.background.edit.BackgroundEditActivity
import app.changebg.edit.observer.ItemChildClickHandler
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * A click on a template of the background list: selects it ([ItemChildClickHandler]) and shows it as the
 * background of the picture.
 */
class ThumbnailClickListener(private val activity: BackgroundEditActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ItemChildClickHandler(activity).onItemChildClick(adapter, view, position)
        Glide.with(activity)
            .load(activity.editViewModel.backgroundImage.value)
            .centerCrop()
            .into(activity.binding.backgroundImage)
    }
}
