/*
 * Binds a loading panel made of a root constraint layout, a frame container and a progress bar,
 * handing all three to LoadingBinding. Construction maps the views, clears a tag, registers the
 * binding on the root and marks it dirty. The variable and field hooks are empty, so the dirty
 * flag is the only state this class keeps.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoadingPanelBinding extends LoadingBinding {
    
    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.ui.ViewIds.container_layout, 1);
        sViewsWithIds.put(app.ui.ViewIds.loading_pb, 2);
    }
    
    public LoadingPanelBinding(DataBindingComponent bindingComponent, View root) {
        // The view count is 3: the root in slot 0 and the two ids in slots 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LoadingPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The tag is cleared through the inherited loadingContainer field, not through a field of
        // this class.
        this.loadingContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x1L is the single dirty bit. requestRebind then schedules
                // executeBindings, which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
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
        // No variable is stored; the method returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }
}
