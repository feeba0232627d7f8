/*
 * Binds a layout whose ConstraintLayout root holds an app bar, two frames and an included header
 * layout, and exposes them through FrameContainerBinding2's fields. The static tables tell
 * mapBindings where each view goes in a five-slot array: slot 0 is the root, slot 1 is the
 * included header's binding, and slots 2 to 4 are the views found by id. The header binding is
 * observed as local field 0, so its changes mark this binding dirty. Invalidation, the lifecycle
 * owner and pending-binding checks are all passed on to the header. A rebind clears the flags and
 * runs the header's pending bindings, and writes no view values of its own.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import app.lifecycle.LayoutIds;
import app.ui.databinding3.ToolbarContainerBindingBase;
import app.ui.ViewIds;

public class AppBarContentBinding extends FrameContainerBinding2 {

    /**
     * Five slots, with the include declared on slot 0 (the root): the layout named
     * open_include_header is inflated there and its binding is stored at slot 1.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(5);
    public static final SparseIntArray viewIdMap;
    /**
     * Value 1 means the header binding changed and value 2 means a full invalidation. Zero means
     * nothing is pending.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        includedLayouts.setIncludes(0, new String[]{"open_include_header"}, new int[]{1}, new int[]{LayoutIds.open_include_header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(ViewIds.appbar, 2);
        viewIdMap.put(ViewIds.header_layout, 3);
        viewIdMap.put(ViewIds.content_layout, 4);
    }

    public AppBarContentBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includedLayouts, viewIdMap));
    }

    private AppBarContentBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // A local field count of 1 reserves field 0 for the header binding. Slot 4
        // (content_layout) becomes topFrame and slot 3 (header_layout) becomes bottomFrame,
        // following the base constructor's argument order.
        super(dataBindingComponent, view, 1, (AppBarLayout) views[2], (FrameLayout) views[4], (FrameLayout) views[3], (ToolbarContainerBindingBase) views[1]);
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        // Makes the header a child of this binding, so the header's rebind requests run through
        // this binding's executeBindings.
        setContainedBinding(this.state);
        // Lets DataBindingUtil.getBinding return this object when given the root view.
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
        // Still reports pending work when only the header has changes that have not been applied.
        if (this.state.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.state.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean changed = false;
        // Only local field 0, the header binding, is observed, so any other id is ignored.
        if (i != 0) {
            return false;
        }
        ToolbarContainerBindingBase toolbarContainerBindingBase = (ToolbarContainerBindingBase) obj;
        // Only a change reported with field id 0 sets bit 1. Other field ids return false without
        // marking anything.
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
        // The flags are cleared under the lock before the header runs, so a change that arrives
        // meanwhile sets them again instead of being lost.
        executeBindingsOn(this.state);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so an earlier bit 1 is replaced. executeBindings does
            // not check which bit is set.
            this.dirtyFlags = 2;
        }
        this.state.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
