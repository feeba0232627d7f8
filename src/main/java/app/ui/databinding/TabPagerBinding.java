/*
 * Binds the tab pager layout: the public constructor maps the view tree into a four-slot array by
 * the ID table, and the private constructor casts slots 3, 2 and 1 into tab layout, divider and
 * pager. With no variables or observed fields, the dirty flag only records a requested rebind, set
 * by invalidateAll and cleared by executeBindings.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.kfandroidqf.kztctssquare.R;

import com.google.android.material.tabs.TabLayout;

public class TabPagerBinding extends TabLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mRootView;

    static {
        sViewsWithIds = new SparseIntArray();
        TabPagerBinding.sViewsWithIds.put(R.id.view_pager, 1);
        TabPagerBinding.sViewsWithIds.put(R.id.tab_divider, 2);
        TabPagerBinding.sViewsWithIds.put(R.id.tab_layout, 3);
    }

    public TabPagerBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Four slots: the root container at 0 plus the three table IDs; no included layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, TabPagerBinding.sViewsWithIds));
    }

    // Views are looked up once and handed to the superclass constructor.
    private TabPagerBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, 0, (TabLayout)bindings[3], (View)bindings[2], (ViewPager)bindings[1]);
        this.mDirtyFlags = -1L;
        this.mRootView = (ConstraintLayout)bindings[0];
        this.mRootView.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The flag starts at -1, then invalidateAll replaces it with 1 and asks the library to
        // schedule executeBindings.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable ID is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
