/*
 * Re-exports the MarqueeViewStyle attribute array and its eight indexes from R.styleable, for a
 * view that reads the attributes set on it in XML.
 */
package app.core.modules.common;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): styleable arrays and indexes. */
public final class Styleable {
    /**
     * Pass this array to obtainStyledAttributes; each index below is a position in the returned
     * TypedArray, so the TypedArray getters take these ints, not the attribute ids.
     */
    public static final int[] MarqueeViewStyle = R.styleable.MarqueeViewStyle;
    public static final int MarqueeViewStyle_mvAnimDuration = R.styleable.MarqueeViewStyle_mvAnimDuration;
    public static final int MarqueeViewStyle_mvDirection = R.styleable.MarqueeViewStyle_mvDirection;
    public static final int MarqueeViewStyle_mvFont = R.styleable.MarqueeViewStyle_mvFont;
    public static final int MarqueeViewStyle_mvGravity = R.styleable.MarqueeViewStyle_mvGravity;
    public static final int MarqueeViewStyle_mvInterval = R.styleable.MarqueeViewStyle_mvInterval;
    public static final int MarqueeViewStyle_mvSingleLine = R.styleable.MarqueeViewStyle_mvSingleLine;
    public static final int MarqueeViewStyle_mvTextColor = R.styleable.MarqueeViewStyle_mvTextColor;
    public static final int MarqueeViewStyle_mvTextSize = R.styleable.MarqueeViewStyle_mvTextSize;

    /**
     * Only static members are used; the private constructor keeps the class from being created.
     */
    private Styleable() {
    }
}
