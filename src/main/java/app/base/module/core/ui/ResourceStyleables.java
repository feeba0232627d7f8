package app.base.module.core.ui;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): styleable arrays and indexes. */
public final class ResourceStyleables {
    public static final int[] MarqueeTextView = R.styleable.MarqueeTextView;
    public static final int MarqueeTextView_mtv_isAutoDisplay = R.styleable.MarqueeTextView_mtv_isAutoDisplay;
    public static final int MarqueeTextView_mtv_isAutoFit = R.styleable.MarqueeTextView_mtv_isAutoFit;
    public static final int MarqueeTextView_mtv_text_color = R.styleable.MarqueeTextView_mtv_text_color;
    public static final int MarqueeTextView_mtv_text_size = R.styleable.MarqueeTextView_mtv_text_size;

    private ResourceStyleables() {
    }
}
