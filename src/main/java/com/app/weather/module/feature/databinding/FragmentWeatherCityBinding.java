/*
 * Binds the layout of the city management page, which has no variables. mapBindings walks the
 * inflated tree once and fills a six-slot array: slot 0 is the root and slots 1 to 5 are the views
 * keyed in sViewsWithIds. The private constructor then casts each slot into its public field.
 * setVariable and onFieldChange always return false, so the only dirty state is the single bit
 * that invalidateAll sets, and executeBindings clears it without touching any view.
 */
package com.app.weather.module.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout fragment_weather_city: its root and the views its page looks up by id.
 */
public class FragmentWeatherCityBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Each value is a slot index in the bindings array and must match the cast in the private
        // constructor, e.g. recycler_view maps to 5, and bindings[5] becomes recyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.weather.module.feature.R.id.action_view, 1);
        sViewsWithIds.put(com.app.weather.module.feature.R.id.add_city_tv, 2);
        sViewsWithIds.put(com.app.weather.module.feature.R.id.add_edit_tv, 3);
        sViewsWithIds.put(com.app.weather.module.feature.R.id.del_finish, 4);
        sViewsWithIds.put(com.app.weather.module.feature.R.id.recycler_view, 5);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView actionView;
    @NonNull
    public final android.widget.TextView addCityTv;
    @NonNull
    public final android.widget.ImageView addEditTv;
    @NonNull
    public final android.widget.ImageView delFinish;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    private long mDirtyFlags = -1L;

    public FragmentWeatherCityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: slot 0 for the root plus the five views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentWeatherCityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.actionView = (android.widget.ImageView) bindings[1];
        this.addCityTv = (android.widget.TextView) bindings[2];
        this.addEditTv = (android.widget.ImageView) bindings[3];
        this.delFinish = (android.widget.ImageView) bindings[4];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        // The root's tag has already been read by mapBindings, so it is cleared here. The next
        // line stores this binding under the dataBinding id, so it can be found again from the
        // root view.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, so the first executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, because the layout has no variables or observed fields to
            // track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views. Clearing the flags is all that is needed to
            // make hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
