/*
 * Reacts to playback state updates by showing or hiding the preview image held by an
 * ImageLoadObserver and writing a log line for most states. The branch is picked by the enum's
 * ordinal, so reordering that enum's constants changes which branch runs. The fragment is reached
 * only through loader.fragment.
 */
package wallpaper.view.tabs

import androidx.lifecycle.Observer
import app.util.codec.Decoder
import android.view.View
import app.download.callback.AppConfig
import app.player.state.PlayStateHolder
import app.util.codec.TextDecoder
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

/**
 * 播放状态观察者
 * 观察播放状态变化并处理壁纸预览的显示/隐藏
 */
internal class DetailImageObserver<T> (
    // 持有图像加载观察者引用
    val loader: ImageLoadObserver

) : Observer<PlayStateHolder> {

    // 处理播放状态变化
    override fun onChanged(obj: PlayStateHolder) {
        // 根据播放状态的序号执行相应操作，序号 2 不做处理
        when (obj.playState.ordinal) {
            // First state: the preview is forced visible, whatever the item kind.
            0 -> {
                // 记录日志
                AppConfig.getConfig().log(TextDecoder.decode(byteArrayOf(), 72))
                loader.imageView.visibility = View.VISIBLE

            }
            // Second state: visibility follows the item kind, and an item that is neither video
            // nor image leaves the current visibility as it was.
            1 -> {
                // 记录日志
                AppConfig.getConfig().log(Decoder.decode(byteArrayOf(), 68))

                val index = WallpaperDetailFragment.DEFAULT_INDEX
                // 检查当前内容是否为视频
                if (loader.fragment.isVideoItem()) {
                    // 隐藏壁纸预览
                    loader.imageView.visibility = View.GONE
                } else if (loader.fragment.isImageItem()) { // 检查当前内容是否为图片
                    // 显示壁纸预览
                    loader.imageView.visibility = View.VISIBLE
                }

            }
            // Fourth and fifth states only log and leave the preview unchanged.
            3 -> {
                // 记录日志
                AppConfig.getConfig().log(Decoder.decode(byteArrayOf(), 108))
            }
            4 -> {
                // 记录日志
                AppConfig.getConfig().log(Decoder.decode(byteArrayOf(), 4))
            }
            else -> null
        }

    }
}
