/*
 * Binds a ConstraintLayout-rooted list screen that includes a header layout and holds a
 * RecyclerView. It passes the root, the header binding and the list to IncludeRecyclerBinding.
 * mapBindings fills a three-slot array: slot 0 is the root, slot 1 the binding of the included
 * open_include_header layout, and slot 2 the view with id tools_recycler. The header binding is
 * observed as local field 0, so its changes mark this binding dirty. Invalidation, the lifecycle
 * owner and pending-binding checks are passed on to the header. A rebind clears the flags and runs
 * the header's pending bindings, and writes no view values here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.LayoutIds;
import app.ui.databinding3.ToolbarContainerBindingBase;
import app.ui.ViewIds;

public class StatefulListContainerBinding extends IncludeRecyclerBinding {

    /**
     * Three slots. The include is declared on slot 0 and its binding is stored at slot 1.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(3);
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        includedLayouts.setIncludes(0, new String[]{"open_include_header"}, new int[]{1}, new int[]{LayoutIds.open_include_header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(ViewIds.tools_recycler, 2);
    }

    public StatefulListContainerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includedLayouts, viewIdMap));
    }

    private StatefulListContainerBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // A local field count of 1 reserves field 0 for the header binding that onFieldChange
        // watches.
        super(dataBindingComponent, view, 1, (ToolbarContainerBindingBase) views[1], (ConstraintLayout) views[0], (RecyclerView) views[2]);
        this.dirtyFlags = -1;
        // Routes the header's rebind requests through this binding, so both run in one
        // executeBindings pass.
        setContainedBinding(this.includedBinding);
        this.rootLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The header may have pending work even when this binding's own flags are 0.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The superclass call sets the owner only on this binding, so the header is given the same
        // owner explicitly.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean changed = false;
        if (i != 0) {
            return false;
        }
        ToolbarContainerBindingBase toolbarContainerBindingBase = (ToolbarContainerBindingBase) obj;
        // Field id 0 sets bit 1 and returns true. Other field ids leave the flags unchanged and
        // return false.
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation. The header is invalidated too, because it keeps its
            // own flags.
            this.dirtyFlags = 2;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
