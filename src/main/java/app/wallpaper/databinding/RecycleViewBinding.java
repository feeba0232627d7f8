/*
 * Concrete binding for a layout whose ConstraintLayout root holds a RecyclerView. The public
 * constructor maps the views once into a two-slot array, and the private constructor passes slot 1
 * to RecyclerViewBinding and keeps slot 0 as the root. mDirtyFlags, guarded by this object's lock,
 * is set to 1 by invalidateAll before a rebind is requested and cleared by executeBindings.
 * hasPendingBindings is true only while the flags are non-zero.
 */
package app.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import app.wallpaper.module.main.ViewIds;

public class RecycleViewBinding extends RecyclerViewBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView goes to slot 1, and slot 0 is the root.
        sViewsWithIds.put(ViewIds.recycle_view, 1);
    }

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags;

    public RecycleViewBinding(DataBindingComponent bindingComponent, View rootView) {
        // The array holds 2 entries, the root and the list; null means there are no included
        // layouts.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 2, null, sViewsWithIds));
    }

    // 视图只映射一次，再按下标取出
    private RecycleViewBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0,
                (RecyclerView) bindings[1]);
        // Replaced by 1 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then stores this binding under the dataBinding id on the root
        // view.
        this.rootLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int value,  Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
