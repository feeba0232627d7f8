/*
 * Holds typed references to the root and the day list of the home day item layout, found once
 * through the id-to-slot table. With no variables or observed fields, setVariable and
 * onFieldChange answer false. Each rebind only resets the dirty flag.
 */
package com.dn.cxs.dragonking.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout mrhtq_item_home_day: its root and the views its page looks up by id.
 */
public class ItemHomeDayBinding extends ViewDataBinding {

    /**
     * Gives day_list slot 1 in the bindings array; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dn.cxs.dragonking.weather.R.id.day_list, 1);
    }

    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dayList;

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeDayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of two: the root and the one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemHomeDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // A view of another type at day_list would throw ClassCastException here.
        this.dayList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.rootLayout.setTag(null);
        // Tags the root so DataBindingUtil.getBinding(root) returns this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        return false;
    }
}
