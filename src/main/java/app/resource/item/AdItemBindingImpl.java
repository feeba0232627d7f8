/*
 * Concrete binding for the ad item layout. The public constructor has mapBindings collect the root
 * and the two id-listed views in one pass. The private constructor hands them to AdItemBinding,
 * tags the root and calls invalidateAll, which starts the dirty-flag cycle that executeBindings
 * ends.
 */
package app.resource.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.item.feature.R;

public class AdItemBindingImpl extends AdItemBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left out because mapBindings
     * fills it with the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.item_tv, 1);
        viewIds.put(R.id.item_ad_layout, 2);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 (all bits set); invalidateAll sets 1 and executeBindings sets 0, and any
     * nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public AdItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 3 slots: root at 0, item_tv at 1, item_ad_layout at 2, matching viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private AdItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (TextView) bindings[1]);
        // AdItemBinding keeps no view fields, so the root is held here.
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings read to place the root in slot 0.
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * @see ViewDataBinding#hasPendingBindings()
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * @see ViewDataBinding#executeBindings()
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
