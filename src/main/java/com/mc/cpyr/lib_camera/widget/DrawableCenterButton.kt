/*
 * Keeps a button's left or right compound drawable next to its text and centres the pair: onDraw
 * shrinks the content area with right padding to the width of text plus icon plus gap, then shifts
 * the canvas by half the leftover width.
 */
package com.mc.cpyr.lib_camera.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

class DrawableCenterButton(context: Context, attrs: AttributeSet) : AppCompatButton(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        // 获取四个方向的 compoundDrawables
        val drawables = compoundDrawables

        // 如果左侧或右侧有图标
        if (drawables[0] != null || drawables[2] != null) {
            // 优先使用左侧图标，没有则使用右侧图标
            var drawable: Drawable? = drawables[0]
            if (drawable == null) {
                drawable = drawables[2]
            }
            // 测量文本宽度
            val textWidth = paint.measureText(text.toString())

            // The drawable is non-null here because the outer check ensures one side is set. For
            // example, text 100, icon 24 and gap 8 give 132, so a 300 px button gets offset 84 and
            // right padding 168.
            val bodyWidth = textWidth + drawable!!.intrinsicWidth + compoundDrawablePadding

            // 计算偏移量
            val offset = (width - bodyWidth) / 2
            // 设置右内边距
            setPadding(0, 0, (width - bodyWidth).toInt(), 0)

            // 平移画布，将文本居中绘制
            canvas.translate(offset, 0f)
        }

        // 再执行父类完成文本和 compoundDrawable 的绘制
        super.onDraw(canvas)
    }

}
