package app.ui;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): colour ids. */
public final class Colors {
    public static final int green_15b464 = R.color.green_15b464;
    public static final int green_60c48b = R.color.green_60c48b;
    public static final int green_7acc9c = R.color.green_7acc9c;
    public static final int primaryTextColor = R.color.primaryTextColor;
    public static final int red_f47f6f = R.color.red_f47f6f;
    public static final int red_f59285 = R.color.red_f59285;
    public static final int textRed = R.color.textRed;

    private Colors() {
    }
}
