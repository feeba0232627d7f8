/*
 * Scrolls a list of text entries right to left one at a time, drawing the current entry itself in
 * onDraw with its own paint. A message loop on scrollHandler moves currentPosition left by speed
 * pixels about every 5 ms. Once the text is fully off the left edge, the next index is shown, and
 * past the end the list wraps to the first entry. needsReset and needsPosition let the first entry
 * start at the left padding edge, while later entries start at scrollWidth and enter from the
 * right. With autoDisplay the view stays gone until there is something to show.
 */
package com.dn.cxs.dragonking.base.ui.widget;

import app.base.module.core.ui.widget.entity.MarqueeEntity;
import app.base.module.core.ui.ResourceStyleables;
import app.base.module.core.ui.ColorRes;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class MarqueeTextView extends AppCompatTextView {

    ///显示的类
    public MarqueeEntity showDisplayEntity;
    ///文本画笔
    public Paint paint;
    /// 滚动显示的文本左到右的宽度
    public float textWidth;
    /// 显示列表
    public List<MarqueeEntity> displayList = new ArrayList<>();
    /// 当前显示对象索引
    public int currentIndex = 0;
    /// 但前文本左上角X
    public float currentPosition;
    /// 移动速度
    public int speed = 3;
    /// 需要进行位置调整
    public boolean needsPosition = true;
    /// 需要重置
    public boolean needsReset = true;
    /// 文本字体颜色
    public int textColor;
    /// 文本字体大小
    public int textSize;
    /// Y基线
    public int baselineY;
    /// 滚动宽度，视图宽度
    public int scrollWidth;
    /// 是否根据视图调整宽度
    public boolean autoFit;
    /// 是否自动显示或隐藏
    public boolean autoDisplay;
    /**
     * While true, the loop stops rescheduling itself. Reattaching alone does not restart it; a
     * later showEntity does.
     */
    public boolean detached;

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = getContext().obtainStyledAttributes(attrs, ResourceStyleables.MarqueeTextView);
        autoFit = a.getBoolean(ResourceStyleables.MarqueeTextView_mtv_isAutoFit, false);
        autoDisplay = a.getBoolean(ResourceStyleables.MarqueeTextView_mtv_isAutoDisplay, false);
        textColor = a.getColor(ResourceStyleables.MarqueeTextView_mtv_text_color, ColorRes.white);
        // Text size falls back to 40 px when the attribute is absent.
        textSize = a.getDimensionPixelSize(ResourceStyleables.MarqueeTextView_mtv_text_size, 40);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(textSize);

        if (autoDisplay) {
            setVisibility(GONE);
        }
        a.recycle();
    }

    /**
     * 获取index对应的item
     */
    public MarqueeEntity getDisplayEntity(int index) {
        // Out-of-range or negative indexes give null, which showEntity treats as a cue to move on
        // to the next index.
        if (displayList == null || index < 0 || index > displayList.size() - 1) {
            return null;
        }
        return displayList.get(index);
    }

    /**
     * 获取当前index
     */
    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * 获取当前位置，左上角X
     */
    public float getCurrentPosition() {
        return currentPosition;
    }

    /**
     * 获取显示列表
     */
    public List<MarqueeEntity> getDisplayList() {
        return displayList;
    }

    /**
     * 获取展示个数
     */
    public int getDisplaySize() {
        return displayList != null ? displayList.size() : 0;
    }

    /**
     * 获取展示的长度
     */
    public int getScrollWidth() {
        return scrollWidth;
    }

    public MarqueeEntity getShowDisplayEntity() {
        return showDisplayEntity;
    }

    /**
     * 获取速度
     */
    public int getSpeed() {
        return speed;
    }

    /**
     * 设置文本列表，index是此轮的开始滚动索引，delayMillis是延迟开始滚动毫秒数
     *
     * @param index 开始滚动索引
     * @param delayMillis 延迟毫秒开始滚动
     */
    public void startScroll(List<String> data, final int index, int delayMillis) {
        // An empty list leaves the previous entries in place, and blank strings are dropped, so
        // the list can end up shorter than data.
        if (data.size() > 0) {
            displayList.clear();
            for (String text : data) {
                if (!TextUtils.isEmpty(text)) {
                    displayList.add(new MarqueeEntity(text));
                }
            }
        }
        // With speed 0 the first entry is drawn and the loop runs without moving it. The delayed
        // task then restores speed 3 and shows index, which enters from the right because the
        // left-edge start is used at most once per restart.
        speed = 0;
        showFirst();
        //delay
        postDelayed((Runnable) () -> {
            speed = 3;
            currentIndex = index;
            showEntityAt(index);
        }, delayMillis);
    }

    /**
     * 停止滚动并清空列表
     */
    public void stopScroll() {
        if (displayList != null && displayList.size() > 0) {
            displayList.clear();
        }
        if (scrollHandler != null) {
            scrollHandler.removeCallbacksAndMessages(null);
        }
        if (autoDisplay) {
            setVisibility(GONE);
        }
    }

    /**
     * Pauses scrolling where the text stands; the list is kept, and showing an entry again
     * resumes it.
     */
    public void pauseScroll() {
        if (scrollHandler != null) {
            scrollHandler.removeMessages(1);
        }
    }

    /**
     * 显示第一个
     */
    public final void showFirst() {
        if (displayList != null && displayList.size() > 0) {
            if (autoDisplay) {
                setVisibility(VISIBLE);
            }
            currentIndex = 0;
            showEntity(getDisplayEntity(0));
        } else if (autoDisplay) {
            setVisibility(GONE);
        }
    }

    /**
     * 重新开始
     */
    public void restart() {
        // Re-arms the left-edge start only after it has been used; a call while it is still armed
        // does nothing.
        if (needsReset) {
            return;
        }

        needsReset = true;
        needsPosition = true;
        currentPosition = getLeft() + getPaddingLeft();
        scrollWidth = getWidth();
    }

    public Handler scrollHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                // Worked numbers: with textWidth 120, scrollWidth 300 and speed 3, the text needs
                // (300 + 120) / 3 = 140 steps, at least 0.7 s, before the next index is shown.
                if (currentPosition < (0 - textWidth)) {
                    showEntityAt(++currentIndex);
                } else {
                    currentPosition -= speed;
                    invalidate();
                    if (!detached && scrollHandler != null) {
                        scrollHandler.sendEmptyMessageDelayed(1, 5);
                    }
                }
            }
            return true;
        }
    });

    public final void showEntityAt(int index) {
        // An index past the end wraps through showFirst, which also resets currentIndex to 0; an
        // empty list shows nothing.
        if (index <= displayList.size() - 1) {
            showEntity(getDisplayEntity(index));
        } else {
            showFirst();
        }
    }

    ///计算Y基线
    public final int computeBaselineY() {
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // Centres the text vertically: top is negative and bottom positive, so height 60, top -38
        // and bottom 10 give a baseline of (60 - 10 + 38) / 2 = 44.
        return (getHeight() - fontMetrics.bottom - fontMetrics.top) / 2;
    }

    @Override
    public void onAttachedToWindow() {
        detached = false;
        if (showDisplayEntity != null) {
            showDisplayEntity.isValid();
        }
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        if (scrollHandler.hasMessages(1)) {
            scrollHandler.removeMessages(1);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showDisplayEntity != null && showDisplayEntity.isValid()) {
            baselineY = computeBaselineY();
            showDisplayEntity.isValid();
            canvas.drawText(showDisplayEntity.text, currentPosition, baselineY, paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (autoFit) {
            // Only with autoFit does a size change move the text. The first sizing uses the
            // left-edge start if still armed; later ones move the text to the new right edge.
            if (needsReset && needsPosition) {
                currentPosition = getLeft() + getPaddingLeft();
                needsReset = false;
                needsPosition = false;
            } else {
                currentPosition = getWidth();
            }

            scrollWidth = getWidth();
            baselineY = computeBaselineY();
        }
    }

    public final void showEntity(MarqueeEntity entity) {
        if (entity != null) {
            showDisplayEntity = entity;
            entity.isValid();
            textWidth = paint.measureText(entity.text);

            if (needsReset && needsPosition) {
                currentPosition = getLeft() + getPaddingLeft();
                needsReset = false;
                needsPosition = false;
            } else {
                currentPosition = scrollWidth;
            }
            // The pending step is removed first so only one loop runs at a time; each call
            // restarts it with a fresh 5 ms step.
            if (scrollHandler.hasMessages(1)) {
                scrollHandler.removeMessages(1);
            }
            if (!detached) {
                scrollHandler.sendEmptyMessageDelayed(1, 5);
            }
        } else {
            // A null entity skips ahead; repeated skips end at the wrap in showEntityAt.
            showEntityAt(++currentIndex);
        }
    }
}
