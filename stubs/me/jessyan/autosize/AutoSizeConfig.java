// Replacement for AndroidAutoSize (me.jessyan.autosize, not served by any registry here), written from its
// callers: the design size (dp) and the screen size (px); adapt(activity) sets the activity's density so that the
// design width fills the screen width, telling the adapt listener before and after.
package me.jessyan.autosize;

import android.app.Activity;
import android.util.DisplayMetrics;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private int designWidthInDp = 360;
    private int designHeightInDp = 640;
    private int screenWidth;
    private int screenHeight;
    private onAdaptListener adaptListener;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setDesignWidthInDp(int dp) {
        designWidthInDp = dp;
        return this;
    }

    public AutoSizeConfig setDesignHeightInDp(int dp) {
        designHeightInDp = dp;
        return this;
    }

    public int getDesignWidthInDp() {
        return designWidthInDp;
    }

    public int getDesignHeightInDp() {
        return designHeightInDp;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int px) {
        screenWidth = px;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int px) {
        screenHeight = px;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) {
        adaptListener = listener;
        return this;
    }

    /** Scales the activity's density to the design width. */
    public void adapt(Activity activity) {
        if (adaptListener != null) {
            adaptListener.onAdaptBefore(activity, activity);
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int width = screenWidth > 0 ? screenWidth : metrics.widthPixels;
        if (designWidthInDp > 0 && width > 0) {
            float density = (float) width / designWidthInDp;
            float scaledDensity = density * (metrics.scaledDensity / metrics.density);
            metrics.density = density;
            metrics.scaledDensity = scaledDensity;
            metrics.densityDpi = (int) (density * 160);
        }
        if (adaptListener != null) {
            adaptListener.onAdaptAfter(activity, activity);
        }
    }
}
