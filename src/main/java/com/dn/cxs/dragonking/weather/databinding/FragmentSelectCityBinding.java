/*
 * Holds typed references to the root and the eight id-bearing views of the select-city layout,
 * resolved once by mapBindings through the id-to-slot table. The layout declares no variables, so
 * setVariable, executeBindings and onFieldChange do no view work. Only the dirty flag moves:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.dn.cxs.dragonking.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout fragment_select_city: its root and the views its page looks up by id.
 */
public class FragmentSelectCityBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * fill slots 1 to 8.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dn.cxs.dragonking.weather.R.id.select_search_et, 1);
        sViewsWithIds.put(com.dn.cxs.dragonking.weather.R.id.select_search_close_iv, 2);
        sViewsWithIds.put(com.dn.cxs.dragonking.weather.R.id.select_cancel_tv, 3);
        sViewsWithIds.put(com.dn.cxs.dragonking.weather.R.id.select_location_btn, 4);
        sViewsWithIds.put(com.dn.cxs.dragonking.weather.R.id.select_location_tv, 5);
        sViewsWithIds.put(com.dn.cxs.dragonking.weather.R.id.select_hot_city_rv, 6);
        sViewsWithIds.put(com.dn.cxs.dragonking.weather.R.id.select_province_rv, 7);
        sViewsWithIds.put(com.dn.cxs.dragonking.weather.R.id.select_search_rv, 8);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.EditText selectSearchEt;
    @NonNull
    public final android.widget.ImageView selectSearchCloseIv;
    @NonNull
    public final android.widget.TextView selectCancelTv;
    @NonNull
    public final android.widget.LinearLayout selectLocationBtn;
    @NonNull
    public final android.widget.TextView selectLocationTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView selectHotCityRv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView selectProvinceRv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView selectSearchRv;

    /**
     * Starts with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentSelectCityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentSelectCityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each slot is cast to the view type expected there; a layout with another view type at
        // that id throws ClassCastException here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.selectSearchEt = (android.widget.EditText) bindings[1];
        this.selectSearchCloseIv = (android.widget.ImageView) bindings[2];
        this.selectCancelTv = (android.widget.TextView) bindings[3];
        this.selectLocationBtn = (android.widget.LinearLayout) bindings[4];
        this.selectLocationTv = (android.widget.TextView) bindings[5];
        this.selectHotCityRv = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.selectProvinceRv = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.selectSearchRv = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.rootLayout.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(root) returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are written under the same lock that hasPendingBindings and executeBindings take.
        synchronized (this) {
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

    /**
     * No variable is declared in this layout, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the flags is the whole rebind; hasPendingBindings then
        // answers false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
