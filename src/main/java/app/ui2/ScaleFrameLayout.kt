/*
 * Fits one fixed-size child to the container's width. onMeasure sets scale to available width over
 * contentWidth and sizes the container to the scaled height, and onLayout reuses that scale, so it
 * relies on measure having run first. The child keeps its unscaled content size, and scaleX/scaleY
 * do the enlargement.
 */
package app.ui2

import app.util.codec.StringDecoder
import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * 缩放布局:
 * - mode=4:单子控件按 contentWidth/contentHeight 定宽定高, 按宽度缩放并居中裁剪。
 * - 其他 mode:走 FrameLayout 默认布局。
 */
class ScaleFrameLayout @JvmOverloads constructor(
    context: Context,
) : FrameLayout(context, null, 0) {

    /**
     * Setting these does not request a new measure or layout by itself.
     */
    var contentMode: Int = 0
    var contentWidth: Int = 0
    var contentHeight: Int = 0
    var scale: Float = 1f

    companion object {
        init {
            StringDecoder.decryptString(byteArrayOf(), 33)
        }
    }

    fun isFixedSize(): Boolean =
        contentMode == 4 && contentWidth > 0 && contentHeight > 0

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (isFixedSize()) {
            val child: View = this.getChildAt(0) ?: return
            val w = right - left
            val h = bottom - top
            val availableW = w - paddingStart - paddingEnd
            val availableH = h - paddingTop - paddingBottom
            // 子控件保持内容尺寸并居中, 超出可用区域的部分向两侧平分
            val cropX = (contentWidth - availableW) / 2
            val cropY = (contentHeight - availableH) / 2
            // The bounds span the content size centred on the container. For example, w 1080, no
            // padding and contentWidth 720 give cropX -180, so l is 180 and r is 900.
            val l = paddingStart - cropX
            val r = w + cropX - paddingEnd
            val t = paddingTop - cropY
            val b = h + cropY - paddingBottom
            // With the default centre pivot, a 720-wide child scaled by 1.5 grows to 1080 around
            // the centre and fills 0..1080.
            child.scaleX = scale
            child.scaleY = scale
            child.layout(l, t, r, b)
        } else {
            super.onLayout(changed, left, top, right, bottom)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isFixedSize()) {
            val child: View = this.getChildAt(0) ?: return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            val measuredW = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
            val newWidth = measuredW - paddingStart - paddingEnd
            // isFixedSize guarantees a positive contentWidth, so there is no division by zero; for
            // example, 1080/720 gives 1.5, and a contentHeight of 1280 becomes 1920.
            scale = newWidth.toFloat() / contentWidth.toFloat()
            val newHeight = (contentHeight * scale).toInt()
            setMeasuredDimension(
                measuredW,
                paddingTop + newHeight + paddingBottom,
            )
            child.measure(
                MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY),
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
