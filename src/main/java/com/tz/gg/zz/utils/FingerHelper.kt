/*
 * Places a Lottie animation view over a target view inside a parent container. The constructor
 * registers the helper with the owner's lifecycle. addFingerAnimation builds, sizes, positions and
 * attaches a new view and returns it. removeFromParent detaches whatever view the caller passes
 * back.
 */
package com.tz.gg.zz.utils

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class FingerHelper(
  private var imageAssetsFolder: String,
  private var animationAsset: String,
  private var repeatAnimation: Boolean,
  private val lifecycleOwner: LifecycleOwner
) : DefaultLifecycleObserver {
  /**
   * Holds only the most recent view, because each addFingerAnimation call replaces it, so
   * clearAnim can cancel only the last one.
   */
  private var animationView: LottieAnimationView? = null

  init {
    lifecycleOwner.lifecycle.addObserver(this)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  private fun clearAnim() {
    animationView?.cancelAnimation()
  }

  // 将动画添加到父视图上
  fun addFingerAnimation(
    parentView: ViewGroup,
    targetView: View,
    offsetX: Int = 0,
    offsetY: Int = 0,
    heightDp: Float = 60f
  ): View {
    val parentLocation = IntArray(2)
    val targetLocation = IntArray(2)

    // 获取父View的窗口坐标
    parentView.getLocationInWindow(parentLocation)
    // 获取目标View的窗口坐标
    targetView.getLocationInWindow(targetLocation)

    // 创建Lottie动画View
    animationView = LottieAnimationView(parentView.context).apply {
      imageAssetsFolder = this@FingerHelper.imageAssetsFolder
      setAnimation(animationAsset)
      if (repeatAnimation) {
        repeatCount = LottieDrawable.INFINITE
      }
      playAnimation()
    }

    // 设置布局参数
    val scale = Resources.getSystem().displayMetrics.density
    // Converts dp to pixels with the system density and rounds to the nearest pixel, e.g. 60dp at
    // density 2.0 gives 120px; width uses the same value, so the view is square.
    val heightPx = (heightDp * scale + 0.5f).toInt()
    // 宽度与高度取相同值
    val widthPx = (heightDp * scale + 0.5f).toInt()

    val layoutParams = ViewGroup.LayoutParams(widthPx, heightPx)


    // 计算相对于父View的坐标（垂直居中）
    val relativeX = targetLocation[0] - parentLocation[0] + targetView.width/2 + offsetX
    // X puts the view's left edge at the target's horizontal centre; Y centres the view vertically
    // on the target, both in parent coordinates.
    val relativeY = targetLocation[1] - parentLocation[1] + (targetView.height - heightPx)/2 + offsetY

    animationView!!.x = relativeX.toFloat()
    animationView!!.y = relativeY.toFloat()

    // 添加View到父View
    parentView.addView(animationView, layoutParams)

    return animationView!!
  }

  // 从父View中移除
  fun removeFromParent(animView: View?) {
    animView?.let {
      (it.parent as? ViewGroup)?.removeView(it)
    }
  }
}
