/*
 * Data binding for a layout with no variables whose twelve views are exposed as public fields. The
 * public constructor has mapBindings collect them into an array, and the private constructor casts
 * slot 0 to the root frame and slots 1 to 11 to the views keyed in sViewsWithIds, in that order.
 * No binding expressions exist, so executeBindings writes nothing to any view and only clears the
 * dirty flag. Callers set the texts, images and animation through the fields themselves.
 */
package app.module.weather.main.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout mrhtq_item_weather_now: its root and the views its page looks up by id.
 */
public class WeatherRealBinding extends ViewDataBinding {

    /**
     * The slot numbers here must match the indexes the private constructor casts. If one side is
     * reordered and not the other, a view of a different type lands on a field, and the cast
     * throws ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.module.weather.main.home.R.id.iv_bg_title, 1);
        sViewsWithIds.put(app.module.weather.main.home.R.id.mrhtq_card_layout, 2);
        sViewsWithIds.put(app.module.weather.main.home.R.id.mrhtq_now_temp_tv, 3);
        sViewsWithIds.put(app.module.weather.main.home.R.id.mrhtq_weather_iv, 4);
        sViewsWithIds.put(app.module.weather.main.home.R.id.mrhtq_weather_name_tv, 5);
        sViewsWithIds.put(app.module.weather.main.home.R.id.mrhtq_temp_rang_tv, 6);
        sViewsWithIds.put(app.module.weather.main.home.R.id.mrhtq_excellent_tv, 7);
        sViewsWithIds.put(app.module.weather.main.home.R.id.mrhtq_win_tv, 8);
        sViewsWithIds.put(app.module.weather.main.home.R.id.mrhtq_humidity_tv, 9);
        sViewsWithIds.put(app.module.weather.main.home.R.id.mrhtq_volume_layout, 10);
        sViewsWithIds.put(app.module.weather.main.home.R.id.tip_view, 11);
    }

    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.ImageView ivBgTitle;
    @NonNull
    public final android.widget.LinearLayout mrhtqCardLayout;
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
    public final com.dn.cxs.dragonking.base.ui.widget.TipTextView tipView;

    /**
     * All bits set means pending. invalidateAll narrows it to one bit and executeBindings to zero,
     * so hasPendingBindings reads true until the first bind runs.
     */
    private long mDirtyFlags = -1L;

    public WeatherRealBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: the root in slot 0 plus the eleven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private WeatherRealBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.ivBgTitle = (android.widget.ImageView) bindings[1];
        this.mrhtqCardLayout = (android.widget.LinearLayout) bindings[2];
        this.mrhtqNowTempTv = (android.widget.TextView) bindings[3];
        this.mrhtqWeatherIv = (android.widget.ImageView) bindings[4];
        this.mrhtqWeatherNameTv = (android.widget.TextView) bindings[5];
        this.mrhtqTempRangTv = (android.widget.TextView) bindings[6];
        this.mrhtqExcellentTv = (android.widget.TextView) bindings[7];
        this.mrhtqWinTv = (android.widget.TextView) bindings[8];
        this.mrhtqHumidityTv = (android.widget.TextView) bindings[9];
        this.mrhtqVolumeLayout = (com.airbnb.lottie.LottieAnimationView) bindings[10];
        this.tipView = (com.dn.cxs.dragonking.base.ui.widget.TipTextView) bindings[11];
        // Clears the root's plain tag. The binding itself is kept under the separate dataBinding
        // key on the next line.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that guards the writes in invalidateAll and
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever marks the binding dirty.
        return false;
    }
}
