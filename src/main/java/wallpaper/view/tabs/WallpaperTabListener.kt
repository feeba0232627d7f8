package wallpaper.view.tabs

import app.util.codec.Decoder
import app.lifecycle.support.EventDispatcher
import app.download.callback.AppConfig
import app.util.codec.TextDecoder
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment

/**
 * 壁纸标签监听器
 * 处理标签选择和取消选择事件
 */
class WallpaperTabListener(val fragment: WallpaperFragment) : TabLayout.OnTabSelectedListener {
        /**
         * 标签未选中时调用
         * 更新标签样式为未选中状态
         */
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // 更新标签样式为未选中状态
            fragment.updateTabStyle(tab, false)
        }

        /**
         * 标签选中时调用
         * 记录标签点击事件并更新标签样式为选中状态
         */
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // 记录标签位置和文字
            AppConfig.getConfig().log("${TextDecoder.decode(byteArrayOf(), 251)}${tab?.position}${Decoder.decode(byteArrayOf(), 197)}${tab?.text}")
            // 记录事件
            EventDispatcher.Logger.open(TextDecoder.decode(byteArrayOf(), 27))
            // 发送标签点击事件
            tab?.let { EventDispatcher.dispatch(TextDecoder.decode(byteArrayOf(), 191), mapOf(Decoder.decode(byteArrayOf(), 86) to "${tab.text}")) }
            // 更新标签样式为选中状态
            fragment.updateTabStyle(tab, true)
        }

        /**
         * 标签重新选中时调用
         * 当用户重新点击已选中的标签时调用此方法
         */
        override fun onTabReselected(tab: TabLayout.Tab?) {
            // 空实现，表示不做任何操作
        }
    }
