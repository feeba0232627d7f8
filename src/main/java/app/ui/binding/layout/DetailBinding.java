/*
 * Concrete binding for a layout rooted at a ConstraintLayout that holds a divider, a list and a
 * button, with no bound variables. The public constructor has ViewDataBinding.mapBindings collect
 * the views into a four-slot array, finding views by id through sViewsWithIds. The private
 * constructor casts each slot to its type. Because nothing is bound, a rebind only clears the
 * dirty flags.
 */
package app.ui.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.ViewIds;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class DetailBinding extends DetailBaseBinding {
    /**
     * Set to -1 during construction, then to 1 by invalidateAll; any nonzero value means a rebind
     * is pending.
     */
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public static final SparseIntArray sViewsWithIds;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.divider, 1);
        sViewsWithIds.put(ViewIds.detail_recycler, 2);
        sViewsWithIds.put(ViewIds.detail_btn, 3);
    }

    public DetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the button, slot 2 the list and slot 1 the divider, which the base
        // constructor receives but does not store.
        super(bindingComponent, root, 0, (Button) bindings[3], (RecyclerView) bindings[2], (View) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so data-binding lookups on the root view return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as set and nothing changes.
        boolean variableSet = true;
        return variableSet;
    }
}
