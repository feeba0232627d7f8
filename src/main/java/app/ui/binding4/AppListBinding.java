/*
 * Binds a layout whose ConstraintLayout root holds a RecyclerView. The constructor maps the views
 * once, tags the root with this binding and marks everything dirty. Later rebinds only clear the
 * flag, because no variables or observable fields are bound.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewIds;

public class AppListBinding extends AbstractRecyclerPanelBinding {

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1 before any rebind; zero means
     * nothing is pending.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;


    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Puts the recycler in slot 1 of the binding array; slot 0 holds the tagged root.
        sViewIds.put(ViewIds.rv_appList, 1);
    }


    public AppListBinding(DataBindingComponent bindingComponent, View root) {
        // The array has two slots: slot 0 for the root and slot 1 for the recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    private AppListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]);
        this.rootLayout =  (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil find this binding from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
