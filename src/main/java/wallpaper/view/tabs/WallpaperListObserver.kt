/*
 * Turns a WallConfig into the flat list that one category's wallpaper grid shows. Entries of
 * imgArr whose type equals this observer's type are sorted with IndexComparator and wrapped as
 * MediaEntry rows sized for a two-column 16:9 portrait layout, with an ImageSize row added after
 * every fourth entry. The finished list replaces the value of itemsLiveData on the tab's wallpaper
 * view model.
 */
package wallpaper.view.tabs

import androidx.lifecycle.Observer
import app.util.codec.Decoder
import app.ui.anim.DimenUtil
import app.config.model.WallConfig
import app.download.callback.AppConfig
import app.camera.model.MediaEntry
import app.changebg.adapter.ImageSize
import app.wallpaper.model.IndexComparator
import app.util.codec.DecodeAppender
import app.util.codec.TextDecoder
import kotlin.math.absoluteValue

class WallpaperListObserver<T>(
    val viewModel: WallpaperTabFragment,
    val type: String,
) : Observer<WallConfig> {

    override fun onChanged(obj: WallConfig) {
        val listViewModel = viewModel.wallpaperViewModel

        /**
         * 收集壁纸分类
         */
        val listInfo = arrayListOf<Any>()

        // 按类型分组数据
        val itemMap2 = obj.imgArr.groupBy { it.type }

        // 计算每个item的宽高
        val margin = DimenUtil.pxToDp(1f * 30)
        // Two columns share the screen width minus the margin: if the margin resolves to 30, a
        // 1080 px screen gives (1080 - 30) / 2 = 525.
        val itemWidth = (viewModel.resources.displayMetrics.widthPixels - margin) / 2
        // Keeps a 16:9 portrait ratio: a width of 525 gives 525 * 16 / 9, about 933.
        val itemHeight = itemWidth * 16 / 9

        // 记录日志
        AppConfig.getConfig().log(Decoder.decode(byteArrayOf(), 16) + viewModel.resources.displayMetrics.widthPixels.absoluteValue + TextDecoder.decode(byteArrayOf(), 255) + itemWidth)
        AppConfig.getConfig().log(Decoder.decode(byteArrayOf(), 111) + type)
        // A type with no entries gives an empty list, and that empty list is still published.
        val data = itemMap2[type] ?: emptyList()

        data.sortedWith(IndexComparator<Any>()).forEachIndexed { index, obj ->
            listInfo.add(
                MediaEntry(obj.typeSort, obj.imgSort, obj.url, obj.preUrl, obj.fileType, obj.name,
                    DecodeAppender.append(byteArrayOf(), 190, StringBuilder().append(obj.imgUseCount)), (obj.imgLikeCount), itemWidth, itemHeight, false)
            )

            // 每 4 个条目后插入一个尺寸项
            if ((index + 1) % 4 == 0) {
                // Indexes 3, 7, 11 and so on trigger this, so 10 entries get extra rows after the
                // 4th and 8th only.
                listInfo.add(
                    ImageSize(itemWidth, itemHeight)
                )
            }
        }

        // 发布列表数据
        listViewModel.itemsLiveData.value = listInfo
    }


}
