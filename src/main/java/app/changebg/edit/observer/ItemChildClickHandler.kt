/*
 * Reacts to taps on thumbnail children by switching the chosen background. The tapped position is
 * always logged. Only when it differs from the current selection is it reported to
 * EventDispatcher, copied into both the adapter and the activity, and used to set the view model's
 * image URL and name.
 */
package app.changebg.edit.observer

import android.view.View
import app.background.edit.BackgroundEditActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import app.common.util.CoroutineHelper
import app.lifecycle.support.EventDispatcher
import ui.folder.adapter.ThumbnailAdapter
import app.download.callback.AppConfig
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.util.codec.StringDecoder

/**
 * @param owner BackgroundEditActivity instance
 */
class ItemChildClickHandler(private val owner: BackgroundEditActivity) : OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        AppConfig.getConfig()
            .log(StringDecoder.ByteStringDecryptor(byteArrayOf(), 201) + position)
        // A tap on the item already selected stops after the log, so no event, redraw or
        // view-model update repeats.
        if (owner.selectedPosition != position) {
            EventDispatcher.open(StringDecoder.ByteStringDecryptor(byteArrayOf(), 27))
            EventDispatcher.dispatch(
                StringDecoder.ByteStringDecryptor(byteArrayOf(), 160),
                CoroutineHelper.mapOf(
                    Pair(
                        StringDecoder.ByteStringDecryptor(byteArrayOf(), 232),
                        owner.items[position].name
                    )
                )
            )
            (adapter as ThumbnailAdapter).selectedPosition = position
            owner.selectedPosition = position
            // A full refresh lets the old and new thumbnails both redraw; moving from 3 to 5
            // changes both rows.
            adapter.notifyDataSetChanged()
            owner.editViewModel.backgroundImage.value = owner.items[position].url
            owner.editViewModel.backgroundName.value = owner.items[position].name
        }
    }
}
