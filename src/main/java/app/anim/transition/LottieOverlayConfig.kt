/*
 * Describes a Lottie animation (asset image folder, animation file, looping) and places it as an
 * overlay in a root view next to an anchor view. showLottie measures both views in window
 * coordinates, builds and starts a LottieAnimationView from the config, and sizes it as a dp
 * square. It then adds the view to the root at a position relative to the anchor.
 */
package app.anim.transition

import android.view.View
import android.view.ViewGroup
import app.util.codec.StringDecoder
import com.airbnb.lottie.LottieAnimationView
import app.util.codec.ByteDecoder

class LottieOverlayConfig(
    /**
     * 资源目录（相对 assets 路径）
     */
    @JvmField var imageFolder: String = StringDecoder.decryptString(
        byteArrayOf(),
        220
    ),

    /**
     * 动画文件名
     */
    @JvmField var animationFile: String = ByteDecoder.decode(
        byteArrayOf(),
        135
    ), // 动画文件名

    /**
     * 是否循环播放
     */
    @JvmField var isLoop: Boolean = true // 默认循环播放
) {

    companion object {
        /**
         * @return 返回已添加到 sceneRoot 的 LottieAnimationView。
         */
        @JvmStatic
        fun showLottie(
            config: LottieOverlayConfig,
            sceneRoot: ViewGroup,
            anchor: View,
            offsetX: Int = 0,
            offsetY: Int = 0,
            sizeDp: Float = 60f
        ): View {
            // 1. 获取场景根 view 和锚点 view 的相对坐标
            val rootLoc = IntArray(2)
            val anchorLoc = IntArray(2)
            // Both positions are in window coordinates, and their difference is the anchor's
            // offset inside sceneRoot.
            sceneRoot.getLocationInWindow(rootLoc)
            anchor.getLocationInWindow(anchorLoc)

            // 2. 创建并配置 LottieAnimationView
            val context = sceneRoot.context
            val anim = LottieAnimationView(context)
            anim.setImageAssetsFolder(config.imageFolder)
            anim.setAnimation(config.animationFile)
            if (config.isLoop) {
                // A repeat count of -1 loops forever, while a config with isLoop false leaves
                // Lottie's default repeat count.
                anim.setRepeatCount(-1) // 无限循环
            }
            anim.playAnimation()

            // 3. 计算大小（dp 转 px）
            val type = sizeDp
            val width = DimensionUtils.dpToPx(type).toInt()
            val height = DimensionUtils.dpToPx(type).toInt()

            // 4. 将坐标转换为 sceneRoot 相对坐标并设置偏移
            val posX = (anchorLoc[0] - rootLoc[0]) + anchor.width / 2 + offsetX
            // The left edge sits at the anchor's horizontal centre, and the view is centred
            // vertically. With the anchor 200 px below the root, an anchor height of 40 and a view
            // height of 120, posY = 200 + (40 − 120) / 2 = 160.
            val posY = (anchorLoc[1] - rootLoc[1]) + (anchor.height - height) / 2 + offsetY
            anim.setX(posX.toFloat())
            anim.setY(posY.toFloat())

            // 5. 加入 sceneRoot
            sceneRoot.addView(anim, ViewGroup.LayoutParams(width, height))

            // The view stays in sceneRoot until the caller removes it.
            return anim
        }
    }
}
