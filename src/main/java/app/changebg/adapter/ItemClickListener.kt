/*
 * Click handler for an image holder that logs through AppConfig, then passes the clicked view and
 * the holder's position to the adapter's listener.
 */
package app.changebg.adapter

import app.util.codec.StringDecoder
import android.view.View
import app.download.callback.AppConfig

/**
 * 大图点击监听
 * 上报点击后回调条目位置
 */
internal class ItemClickListener(
        private val adapter: WallpaperAdapter,
        private val holder: ImageViewHolder
)
    : View.OnClickListener {

    override fun onClick(v: View) {
        AppConfig.config.log(StringDecoder.decode(byteArrayOf(), 214))
        // The position is asked of the adapter at click time, not kept from binding.
        val position = adapter.getPosition(holder)
        adapter.listener.onItemClick(v, position)
    }
}
