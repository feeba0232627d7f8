/*
 * Binds a loading layout made of a root constraint layout, a frame container and a progress bar.
 * All three are passed to WebProgressBaseBinding, and no data variables are added. Construction
 * maps the views by id, registers the binding on the root and requests a rebind. Rebinding only
 * clears the dirty flag, and hasPendingBindings reports true until that happens.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoadingContainerBinding extends WebProgressBaseBinding {
    
    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.ui.ViewIds.container_layout, 1);
        sViewsWithIds.put(app.ui.ViewIds.loading_pb, 2);
    }
    
    public LoadingContainerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the container at 1 and the progress bar at 2, as the table
        // above assigns.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LoadingContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This class declares no root field of its own. The root goes up in the superclass call,
        // and the next line reads it back through the inherited rootLayout field, so that field
        // must already be set when the super call returns.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        // With the binding stored under the dataBinding tag, DataBindingUtil.getBinding on the
        // root returns this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
    // dirty flag
    public long mDirtyFlags = -1L;
    

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
