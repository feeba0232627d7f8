package wallpaper.view.tabs

import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

/**
 * 标志设置器
 * 设置壁纸应用模式标志
 */
class DetailFlagSetter(val fragment: WallpaperDetailFragment) : Function2<Int, Boolean, Unit> {

    // 调用方法，接收整数和布尔值参数，整数参数未使用
    override fun invoke(param1: Int, param2: Boolean) {
        // 设置壁纸应用模式标志
        fragment.clearWallpaperOnApply = param2
    }
}
