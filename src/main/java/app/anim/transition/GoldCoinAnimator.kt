/*
 * Starts a staggered group of coin images that fly from a source view toward a target view inside
 * a shared root view. For each coin, the window positions of all three views are turned into
 * root-relative start and end bounds. A fresh ImageView is then placed over the source and added
 * to the root. Each coin gets its own 0-to-1 ValueAnimator. TransitionUpdateListener receives the
 * caller's listener, the coin and both bounds on every frame, and TransitionAnimatorListener
 * receives the root, the coin and the animator for lifecycle events.
 */
package app.anim.transition

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.anim.transition.ViewTransitions.Bounds
import app.anim.transition.ViewTransitions.TransitionListener
import app.common.DrawableIds
import app.util.codec.StringDecoder
import app.util.codec.ByteDecoder

object GoldCoinAnimator {
    private val TAG = StringDecoder.decryptString(
        byteArrayOf(),
        62
    )

    fun playCoinFlight(
        sceneRoot: ViewGroup?,  // 最外层的参考坐标系根（所有动画的“统一画布”）
        sourceView: View?,      // 起点视图（来源物体，比如按钮、物体图标、道具 UI）
        coinTarget: View?,      // 终点视图（目标接收者，比如得分栏、金币统计栏）
        flyCount: Int,          // 飞行物的数量（如：点一次后抛 3个金币）
        listener: TransitionListener? // 回调（每个飞行物的开始、进度与结束）
    ) {
        // 参数校验：总飞行数量必须大于 0
        if (flyCount <= 0) {
            Log.w(ByteDecoder.decode(byteArrayOf(), 125), StringDecoder.decryptString(
                byteArrayOf(),
                216
            ) + flyCount)
            // A zero or negative count returns before any view is added or animator created.
            return
        }

        // Positions are read again on every pass, but all passes run in one call, so every coin
        // gets the same bounds.
        for (i in 0 until flyCount) {
            // Coin i starts i*200 ms after the call: with flyCount 3, the starts are 0, 200 and
            // 400 ms, and the last coin ends at 1200 ms.
            val coinDelay = i * 200L  // 每一个飞行物延迟 200ms（错峰启动）

            // 参数校验：sceneRoot、sourceView、coinTarget 都不能为 null
            if (sceneRoot == null || sourceView == null || coinTarget == null) {
                Log.w(StringDecoder.decryptString(
                    byteArrayOf(),
                    98
                ), StringDecoder.decryptString(byteArrayOf(), 182) + sceneRoot
                        + StringDecoder.decryptString(byteArrayOf(), 122) + sourceView
                        + StringDecoder.decryptString(byteArrayOf(), 115) + coinTarget)
                // The parameters never change between passes, so a null view skips every coin and
                // logs one warning per coin.
                continue
            }

            // 参数校验：延迟时间不能是负数
            if (coinDelay < 0L) {
                Log.w(StringDecoder.decryptString(
                    byteArrayOf(),
                    154
                ), ByteDecoder.decode(byteArrayOf(), 229) + coinDelay)
                continue
            }

            // 获取三个视图在窗口中的位置
            val sourceLoc = IntArray(2)
            val targetLoc = IntArray(2)
            val rootLoc = IntArray(2)
            // Subtracting the root's window position gives root-local values: a root at (0,100)
            // and a source at (40,500) give a start of left 40, top 400.
            sceneRoot.getLocationInWindow(rootLoc)
            sourceView.getLocationInWindow(sourceLoc)
            coinTarget.getLocationInWindow(targetLoc)

            // 换算为相对 root 的坐标
            val startBounds = Bounds(
                sourceLoc[0] - rootLoc[0],
                sourceLoc[1] - rootLoc[1],
                sourceView.width,
                sourceView.height
            )
            // The end bounds are only handed to the update listener, and the coin's movement
            // toward them is driven from there.
            val endBounds = Bounds(
                targetLoc[0] - rootLoc[0],
                targetLoc[1] - rootLoc[1],
                coinTarget.width,
                coinTarget.height
            )

            // 创建飞行物 View，追加到 root 中
            val coinView = ImageView(sceneRoot.context)
            coinView.setImageResource(DrawableIds.libcommon_lottery_dial_gold_icon)
            coinView.x = startBounds.left.toFloat()
            coinView.y = startBounds.top.toFloat()
            // The coin takes the source view's size, and it stays in the root after the call
            // returns.
            sceneRoot.addView(coinView, ViewGroup.LayoutParams(startBounds.width, startBounds.height))

            // 正式启动动画
            val start = ValueAnimator.ofFloat(0f, 1f)
            // Each flight lasts 800 ms after its delay, plays once and eases in and out.
            start.setDuration(800)
            start.setRepeatCount(0)
            start.setInterpolator(AccelerateDecelerateInterpolator())

            // 动画帧更新监听
            start.addUpdateListener(
                TransitionUpdateListener(
                    listener,
                    coinView,
                    startBounds,
                    endBounds
                )
            )

            // 动画状态监听
            start.addListener(
                TransitionAnimatorListener(
                    sceneRoot,
                    coinView,
                    listener,
                    start,
                    listener
                )
            )

            // 延迟错峰启动
            start.setStartDelay(coinDelay)
            start.start()
        }
    }
}
