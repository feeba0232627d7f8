/*
 * Draws an animated loading spinner: two opposite arcs in the loading color on an outer rectangle,
 * over two matching arcs in a separate shadow color on a rectangle shifted down and right. The
 * constructor reads styled attributes into the fields and sets up one shared stroke paint.
 * onSizeChanged builds both rectangles and resets the sweep, so it must run before the first
 * onDraw. Each onDraw advances both start angles by 10 degrees, grows or shrinks the sweep, and
 * calls invalidate to request the next frame, which keeps the animation going.
 */
package com.mc.cpyr.module_photo.widgets;

import app.util.codec.StringDecoder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.modules.res.photo.Styleable;

public class RotateLoading extends View {


    //外圈动态圆弧的颜色
    public int loadingColor = 0xffffffff;
    //动态圆弧的宽度，默认为6dp
    public int loadingWidth = dpToPx(6);
    //内圈底层圆弧阴影的偏移量，默认为2dp
    public int shadowOffset = dpToPx(2);


    //是否显示底层阴影圆弧和外层的动态圆弧，默认为true
    public boolean visible = true;


    //2个矩形区域
    public RectF outerRect;
    public RectF innerRect;

    //画笔
    public Paint paint;

    //起始的度数
    public int topDegree = 10;
    /**
     * With these defaults the two start angles are 180 degrees apart, so the arcs sit on opposite
     * sides; both advance by the same step, so the gap is kept.
     */
    public int bottomDegree = 190;

    //扫过的角度
    public float sweepAngle;

    //用于控制圆弧增大变小的标志
    public boolean growing = true;

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        paint = new Paint();

        //读取属性值
        TypedArray ta = getContext().obtainStyledAttributes(attrs, Styleable.RotateLoading);
        loadingColor = ta.getColor(Styleable.RotateLoading_loading_color, loadingColor);

        //动画宽度
        loadingWidth = (int) ta.getDimension(Styleable.RotateLoading_loading_width, loadingWidth);

        //阴影偏移
        shadowOffset = (int) ta.getDimension(Styleable.RotateLoading_shadow_offset, shadowOffset);

        visible = ta.getBoolean(Styleable.RotateLoading_loading_visible, visible);

        topDegree = ta.getInt(Styleable.RotateLoading_loading_top_degree, topDegree);

        bottomDegree = ta.getInt(Styleable.RotateLoading_loading_bottom_degree, bottomDegree);


        // The TypedArray has to be recycled after reading; every value needed is already copied
        // into a field.
        ta.recycle();

        //初始化画笔
        paint.setColor(loadingColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(loadingWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);

    }

    /**
     * dp转px
     */
    public final int dpToPx(int dpVal) {
        // Scales by the screen density and truncates, e.g. at density 2.0, 6 dp gives 12 px, and
        // at 1.5, 3 dp gives 4.5 and so 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, getResources().getDisplayMetrics());
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // When hidden, nothing is drawn and invalidate is not called, so the animation stops.
        if (!visible)
            return;

        //绘制内圈底层圆弧
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 84)));
        // The shadow arcs are drawn first, so the outer arcs paint over them where they overlap.
        canvas.drawArc(innerRect, topDegree, sweepAngle, false, paint);
        canvas.drawArc(innerRect, bottomDegree, sweepAngle, false, paint);

        //绘制外圈圆弧
        paint.setColor(loadingColor);
        canvas.drawArc(outerRect, topDegree, sweepAngle, false, paint);
        canvas.drawArc(outerRect, bottomDegree, sweepAngle, false, paint);


        // The wrap below keeps each angle within 1 to 360, e.g. 360 stays, and the next frame's
        // 370 becomes 10.
        topDegree += 10;
        bottomDegree += 10;

        if (topDegree > 360)
            topDegree -= 360;

        if (bottomDegree > 360)
            bottomDegree -= 360;

        //根据标志位控制圆弧的增大和减小
        if (growing) {
            // Growing from 10 by 2.5 reaches exactly 160 after 60 frames; shrinking by 5 gets back
            // to 10 after 30, so the arcs shrink twice as fast.
            if (sweepAngle < 160) {
                sweepAngle += 2.5;
                invalidate();
            }
        } else {
            if (sweepAngle > 10) {
                sweepAngle -= 5;
                invalidate();
            }
        }

        // Direction flips in the same frame a bound is reached, e.g. 157.5 plus 2.5 gives 160,
        // growing becomes false, and the next frame draws 155.
        if (sweepAngle == 160 || sweepAngle == 10) {
            growing = !growing;
            invalidate();
        }

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        //初始化圆弧的大小
        sweepAngle = 10;

        // Each side is inset by twice the stroke width to leave room for the stroke, e.g. w = h =
        // 200 and loadingWidth 12 give (24, 24, 176, 176).
        outerRect = new RectF(loadingWidth * 2, loadingWidth * 2, w - loadingWidth * 2, h - loadingWidth * 2);

        // Same size as outerRect but moved right and down by shadowOffset; with offset 4 the
        // example above gives (28, 28, 180, 180).
        innerRect = new RectF(loadingWidth * 2 + shadowOffset, loadingWidth * 2 + shadowOffset, w - loadingWidth * 2 + shadowOffset, h - loadingWidth * 2 + shadowOffset);


    }

    /**
     * 设置加载动画的颜色
     */
    public void setColor(int color) {
        // Not set on the paint here; onDraw copies this field into the paint each frame, so the
        // new color shows on the next draw.
        this.loadingColor = color;
    }


    /**
     * 设置内圈底层的阴影偏移值，单位为dp
     */
    public void setShadowOffset(int offset) {
        // The rectangles are only rebuilt in onSizeChanged, so a new offset takes effect after the
        // next size change.
        this.shadowOffset = dpToPx(offset);
    }

    /**
     * 设置圆弧的宽度，单位为dp
     */
    public void setWidth(int width) {
        this.loadingWidth = dpToPx(width);
        // The stroke width changes at once, but the insets derived from loadingWidth wait for the
        // next onSizeChanged.
        paint.setStrokeWidth(loadingWidth);
    }

}
