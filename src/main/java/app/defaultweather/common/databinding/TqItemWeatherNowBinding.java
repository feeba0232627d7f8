/*
 * Binds the current-weather item layout, which declares no variables, so the class only holds its
 * views. The public constructor has mapBindings fill an 18-slot array from the view tree, using
 * sViewsWithIds to place each id. The private constructor casts each slot into its field and marks
 * the binding dirty. A bind pass evaluates no expressions and only clears that flag.
 */
package app.defaultweather.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout tq_item_weather_now: its root and the views its page looks up by id.
 */
public class TqItemWeatherNowBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the ids take slots 1 to 17.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.defaultweather.common.R.id.mrhtq_card_layout, 1);
        sViewsWithIds.put(app.defaultweather.common.R.id.mrhtq_now_temp_tv, 2);
        sViewsWithIds.put(app.defaultweather.common.R.id.mrhtq_weather_iv, 3);
        sViewsWithIds.put(app.defaultweather.common.R.id.mrhtq_weather_name_tv, 4);
        sViewsWithIds.put(app.defaultweather.common.R.id.mrhtq_temp_rang_tv, 5);
        sViewsWithIds.put(app.defaultweather.common.R.id.mrhtq_excellent_tv, 6);
        sViewsWithIds.put(app.defaultweather.common.R.id.mrhtq_win_tv, 7);
        sViewsWithIds.put(app.defaultweather.common.R.id.mrhtq_humidity_tv, 8);
        sViewsWithIds.put(app.defaultweather.common.R.id.mrhtq_volume_layout, 9);
        sViewsWithIds.put(app.defaultweather.common.R.id.mrhtq_now_weather_iv, 10);
        sViewsWithIds.put(app.defaultweather.common.R.id.mrhtq_now_temp_rang_tv, 11);
        sViewsWithIds.put(app.defaultweather.common.R.id.mrhtq_weather_now_name_tv, 12);
        sViewsWithIds.put(app.defaultweather.common.R.id.mrhtq_now_weather_iv2, 13);
        sViewsWithIds.put(app.defaultweather.common.R.id.mrhtq_now_temp_rang_tv2, 14);
        sViewsWithIds.put(app.defaultweather.common.R.id.mrhtq_weather_now_name_tv2, 15);
        sViewsWithIds.put(app.defaultweather.common.R.id.tip_marquee, 16);
        sViewsWithIds.put(app.defaultweather.common.R.id.news_marquee, 17);
    }

    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mrhtqCardLayout;
    @NonNull
    public final android.widget.TextView mrhtqNowTempTv;
    @NonNull
    public final android.widget.ImageView mrhtqWeatherIv;
    @NonNull
    public final android.widget.TextView mrhtqWeatherNameTv;
    @NonNull
    public final android.widget.TextView mrhtqTempRangTv;
    @NonNull
    public final android.widget.TextView mrhtqExcellentTv;
    @NonNull
    public final android.widget.TextView mrhtqWinTv;
    @NonNull
    public final android.widget.TextView mrhtqHumidityTv;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView mrhtqVolumeLayout;
    @NonNull
    public final android.widget.ImageView mrhtqNowWeatherIv;
    @NonNull
    public final android.widget.TextView mrhtqNowTempRangTv;
    @NonNull
    public final android.widget.TextView mrhtqWeatherNowNameTv;
    @NonNull
    public final android.widget.ImageView mrhtqNowWeatherIv2;
    @NonNull
    public final android.widget.TextView mrhtqNowTempRangTv2;
    @NonNull
    public final android.widget.TextView mrhtqWeatherNowNameTv2;
    @NonNull
    public final com.dn.cxs.dragonking.base.ui.widget.MarqueeTextView tipMarquee;
    @NonNull
    public final com.dn.cxs.dragonking.base.ui.widget.MarqueeTextView newsMarquee;

    /**
     * Starts at -1, with every bit set, so the binding counts as dirty until invalidateAll runs.
     * After that only bit 0x1 is used.
     */
    private long mDirtyFlags = -1L;

    public TqItemWeatherNowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, the root plus the 17 id views, so every index read below falls
        // inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private TqItemWeatherNowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: nothing in the layout is observed, so onFieldChange has nothing to
        // track.
        super(bindingComponent, root, 0);
        // Each cast must match the view's class in the layout, or a ClassCastException is thrown
        // while the binding is built.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.mrhtqCardLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mrhtqNowTempTv = (android.widget.TextView) bindings[2];
        this.mrhtqWeatherIv = (android.widget.ImageView) bindings[3];
        this.mrhtqWeatherNameTv = (android.widget.TextView) bindings[4];
        this.mrhtqTempRangTv = (android.widget.TextView) bindings[5];
        this.mrhtqExcellentTv = (android.widget.TextView) bindings[6];
        this.mrhtqWinTv = (android.widget.TextView) bindings[7];
        this.mrhtqHumidityTv = (android.widget.TextView) bindings[8];
        this.mrhtqVolumeLayout = (com.airbnb.lottie.LottieAnimationView) bindings[9];
        this.mrhtqNowWeatherIv = (android.widget.ImageView) bindings[10];
        this.mrhtqNowTempRangTv = (android.widget.TextView) bindings[11];
        this.mrhtqWeatherNowNameTv = (android.widget.TextView) bindings[12];
        this.mrhtqNowWeatherIv2 = (android.widget.ImageView) bindings[13];
        this.mrhtqNowTempRangTv2 = (android.widget.TextView) bindings[14];
        this.mrhtqWeatherNowNameTv2 = (android.widget.TextView) bindings[15];
        this.tipMarquee = (com.dn.cxs.dragonking.base.ui.widget.MarqueeTextView) bindings[16];
        this.newsMarquee = (com.dn.cxs.dragonking.base.ui.widget.MarqueeTextView) bindings[17];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so DataBindingUtil
        // can find it again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules its first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets, rather than ORs, the single dirty bit, since no variables have bits of their
            // own.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every variable id gets false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a bind pass only clears the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }
}
