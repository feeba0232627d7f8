/*
 * Binds the charging screen's container layout to a ChargingViewModel and keeps its seven views in
 * final fields, found once when the binding is built. Setting a view model through setViewModel or
 * setVariable marks the binding dirty and asks for a rebind. executeBindings then clears the dirty
 * bits without writing to any view. The only changing state is the mDirtyFlags bit set, which
 * every method reads or writes while synchronized on the binding.
 */
package app.battery.charging.ui.res.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.romainpiel.shimmer.ShimmerTextView;

import app.battery.charging.data.viewmodel.ChargingViewModel;
import app.battery.charging.ui.res.R;

/**
 * Binding of lsc__layout_bat_cha_kl_container: the charging screen's page container, status text, settings
 * icon and weather row (WeatherInfoObserver), with the view model as its one variable.
 */
public class LscLayoutBatChaKlContainerBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the mapped ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.status_text, 2);
        sViewsWithIds.put(R.id.settings_icon, 3);
        sViewsWithIds.put(R.id.weather_container, 4);
        sViewsWithIds.put(R.id.weather_icon, 5);
        sViewsWithIds.put(R.id.weather_temperature, 6);
    }

    public final FrameLayout rootLayout;
    public final FrameLayout container;
    public final ShimmerTextView statusText;
    public final ImageView settingsIcon;
    public final LinearLayout weatherContainer;
    public final ImageView weatherIcon;
    public final TextView weatherTemperature;

    @Nullable
    public ChargingViewModel mViewModel;

    /**
     * Bit 1 is set when the view model changes, and 2 is the value invalidateAll writes. Zero
     * means no binding is pending.
     */
    public long mDirtyFlags;

    public LscLayoutBatChaKlContainerBinding(DataBindingComponent bindingComponent, View rootView) {
        // Seven slots: the root at 0 plus the six mapped views.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 7, null, sViewsWithIds));
    }

    private LscLayoutBatChaKlContainerBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The 0 tells the base class that this binding observes no fields, which matches
        // onFieldChange returning false.
        super(bindingComponent, rootView, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.container = (FrameLayout) bindings[1];
        this.statusText = (ShimmerTextView) bindings[2];
        this.settingsIcon = (ImageView) bindings[3];
        this.weatherContainer = (LinearLayout) bindings[4];
        this.weatherIcon = (ImageView) bindings[5];
        this.weatherTemperature = (TextView) bindings[6];
        this.mDirtyFlags = -1L;
        // Clears the root's layout tag once it has been mapped. The tag set next on rootView lets
        // the data binding library find this binding from the view.
        this.rootLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static LscLayoutBatChaKlContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.lsc__layout_bat_cha_kl_container, root, attachToRoot, null);
    }

    public void setViewModel(@Nullable ChargingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Held under the same lock as the reads in hasPendingBindings and executeBindings. Bit
            // 1 only records that the view model changed.
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Nullable
    public ChargingViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing into them, so a pending bit 1 is replaced by
            // 2. Either way the value stays non-zero until the next executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any ChargingViewModel whatever variableId is passed. Anything else, null
        // included, returns false and leaves the current model in place.
        if (variable instanceof ChargingViewModel) {
            setViewModel((ChargingViewModel) variable);
            return true;
        }
        return false;
    }
}
