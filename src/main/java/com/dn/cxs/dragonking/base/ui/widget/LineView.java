/*
 * Draws one point of a line chart: a dot for currentValue and two half-segments that head toward
 * the midpoints it shares with the previous and next values. A neighbour drawn with the same range
 * and matching values therefore meets it at the shared edge. initValues, run from onMeasure,
 * setMaxValue and setMinValue, turns the measured size and value range into centerX, the margin
 * distance and the pixels-per-unit scale. draw maps a value v to y = distance + (maxValue - v) *
 * scale, so larger values sit higher. Only setCurrentValue requests a redraw, so the other values
 * should be set before it.
 */
package com.dn.cxs.dragonking.base.ui.widget;

import app.lifecycle.support.EventDispatcher.Logger;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 折线View
 */
public class LineView extends View {
    public Paint paint;

    public int centerX;
    public int currentValue;
    public int lastValue;
    public int nextValue;
    public int maxValue;
    public int minValue;
    public int currentY;

    public int viewHeight;
    public int viewWidth;
    public float scale;
    public int distance;

    public boolean drawLeftLine = true;
    public boolean drawRightLine = true;
    public int currentColor = Color.parseColor("#FF6600");

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();//创建一个画笔对象
        paint.setAntiAlias(true);//设置画笔为抗锯齿
        paint.setStyle(Paint.Style.FILL);//设置画笔模式为填充
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Worked example at density 1: height 110 gives distance 5, and for max 30 and min 10,
        // scale is (110 - 10) / 20 = 5. A current value of 20 then lands at y = 5 + 10 * 5 = 55.
        currentY = (int) (distance + (maxValue - currentValue) * scale);

        // 绘制点线
        paint.setColor(currentColor);
        paint.setStrokeWidth(dp2px(2));
        // 绘制左半边线
        if (drawLeftLine) {
            Logger.log("drawLeftLine    currentValue:" + currentValue + " lastValue:" + lastValue + " maxValue:" + maxValue + " minValue:" + minValue + " scale:" + scale + " distance:" + distance);
            // 左边界处的Y：前一个值与当前值的中点
            float startPointY = distance + scale * (maxValue - (currentValue + lastValue) / 2.0f);
            int endPointY = currentY;
            // The line from (0, startPointY) to (centerX, currentY) is extended to x = -10 so it
            // reaches past the left edge, and summaryValue is that line's y at x = -10. Continuing
            // the example with lastValue 24 and centerX 50: startPointY = 5 + 5 * (30 - 22) = 45,
            // the slope is (55 - 45) / 50 = 0.2, so y at -10 is 43.
            int leftOffset = 0 - 10;
            float baseY = startPointY - endPointY;
            int baseX = 0 - centerX;
            float summaryValue = (endPointY * 0 - startPointY * centerX) * 1.0f / baseX + ((baseY) * 1.0f / baseX) * leftOffset;
            canvas.drawLine(leftOffset, summaryValue, centerX, endPointY, paint);
        }
        // 绘制右半边线
        if (drawRightLine) {
            Logger.log("drawRightLine     currentValue:" + currentValue + " nextValue:" + nextValue + " maxValue:" + maxValue + " minValue:" + minValue + " scale:" + scale + " distance:" + distance);
            int startPointY = currentY;
            // 右边界处的Y：当前值与下一个值的中点
            float endPointY = distance + scale * (maxValue - (currentValue + nextValue) / 2.0f);
            // Same extension on the right: the line from (centerX, currentY) to (viewWidth,
            // endPointY) is evaluated at x = viewWidth + 10, where the segment ends.
            int leftOffset = 10;
            int rightOffset = viewWidth + 10;
            float baseY = endPointY - startPointY;
            int baseX = centerX - viewWidth;
            float summaryValue = ((endPointY * centerX - startPointY * viewWidth) * 1.0f / baseX) + (baseY * 1.0f / (viewWidth - centerX)) * rightOffset;
            canvas.drawLine(centerX, startPointY, viewWidth + leftOffset, summaryValue, paint);
        }

        // 绘制圆点
        paint.setColor(currentColor);
        paint.setPathEffect(null);
        paint.setStrokeWidth(dp2px(10));
        paint.setStyle(Paint.Style.FILL);
        // The radius 10 is in raw pixels, not dp, and with the fill style the stroke width set
        // above does not size the dot.
        canvas.drawCircle(centerX, currentY, 10, paint);
    }

    public final void initValues() {
        paint.setTextSize(40);
        paint.getFontMetrics();
        // 最大值和最小值到顶部或者底部的距离
        distance = dp2px(5);
        // Measured sizes are 0 before the first measure pass, so a scale computed from setMaxValue
        // or setMinValue before layout is replaced only when onMeasure calls this again.
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        centerX = viewWidth / 2;

        // Float division keeps the fractional pixels per unit, so any range fits the drawable
        // height. Equal max and min give 0 so nothing divides by zero.
        scale = maxValue == minValue ? 0 : (((viewHeight - distance * 2) * 1.0f / (maxValue - minValue)));//每摄氏度占几像素
        Logger.log("initValues   viewHeight:" + viewHeight + " distance:" + distance + " maxValue:" + maxValue + " minValue:" + minValue + " scale:" + scale);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        initValues();
    }

    public final int dp2px(float dpValue) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating to round to the nearest pixel: 5 dp at density 2.75 is 13.75,
        // giving 14.
        return (int) (dpValue * scale + 0.5f);
    }

    public void setlastValue(int lastValue) {
        this.lastValue = lastValue;
    }

    public void setNextValue(int nextValue) {
        this.nextValue = nextValue;
    }

    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
        invalidate();
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        initValues();
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        initValues();
    }

    public void setDrawLeftLine(boolean drawLeftLine) {
        this.drawLeftLine = drawLeftLine;
    }

    public void setDrawRightLine(boolean drawRightLine) {
        this.drawRightLine = drawRightLine;
    }

    public void setCurrentColor(String currentColor) {
        this.currentColor = Color.parseColor(currentColor);
    }
}
