/*
 * Binding for the junk-clean screen. It wires a Lottie animation, size and unit texts, a junk view
 * and a task container, and embeds two included layouts: a header toolbar and a watch tip. The
 * parent has no variables or expressions of its own. Its work is coordinating the two child
 * bindings: it observes them as local fields 0 and 1, forwards lifecycle owners, invalidation and
 * execution to them, and reports pending bindings if it or either child is dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import app.lifecycle.LayoutIds;
import app.ui.LandingLayoutIds;
import app.ui.ViewIds;
import app.ui.databinding3.ToolbarContainerBindingBase;

public class JunkCleanBinding extends AbstractNetworkSpeedBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray viewIdMap;

    static {
        // Eight slots in total. Both includes sit directly under the root (slot 0) and are bound
        // into slots 1 (header) and 2 (watch tip).
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0, new String[]{"open_include_header", "scenes_common_include_watch_tip"}, new int[]{1, 2}, new int[]{LayoutIds.open_include_header, LandingLayoutIds.scenes_common_include_watch_tip});
        viewIdMap = new SparseIntArray();
        // The remaining plain views are found by id and fill slots 3 to 7.
        viewIdMap.put(ViewIds.junk_lottie, 3);
        viewIdMap.put(ViewIds.junk_size_tv, 4);
        viewIdMap.put(ViewIds.junk_unit_tv, 5);
        viewIdMap.put(ViewIds.junk, 6);
        viewIdMap.put(ViewIds.task_layout, 7);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public JunkCleanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, viewIdMap));
    }

    private JunkCleanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observation slots for the two included bindings, which
        // onFieldChange handles as ids 0 and 1.
        super(bindingComponent, root, 2, (TwoTextBinding) bindings[2], (ToolbarContainerBindingBase) bindings[1], (TextView) bindings[6], (LottieAnimationView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (FrameLayout) bindings[7]);
        ViewDataBinding headerInclude = this.headerIncludeBinding;
        if (headerInclude != null) {
            // Registering each include as a contained binding ties its change notifications and
            // rebinds to this parent.
            setContainedBinding(headerInclude);
        }
        ViewDataBinding watchTipInclude = this.watchTipBinding;
        if (watchTipInclude != null) {
            setContainedBinding(watchTipInclude);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The parent's own flags are checked first. After that, a pending change in either child
        // still counts as pending for the whole screen.
        if (watchTipBinding.hasPendingBindings()) {
            return true;
        }
        if (headerIncludeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so their LiveData observers follow this screen's
        // lifecycle.
        watchTipBinding.setLifecycleOwner(lifecycleOwner);
        headerIncludeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
            {
                return onChangeHeaderIncludeBinding((ToolbarContainerBindingBase) object, fieldId);
            }
            case 1 :
            {
                return onChangeWatchTipBinding((TwoTextBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeHeaderIncludeBinding(ToolbarContainerBindingBase HeaderIncludeBinding, int fieldId) {
        // Only a whole-object change (field id 0) on the header marks bit 1. Any other field id is
        // reported as not handled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWatchTipBinding(TwoTextBinding WatchTipBinding, int fieldId) {
        // The same rule applies to the watch tip, which marks bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions of its own, executing only clears the flags and then runs each
            // child's pending bindings.
            dirtyFlags = 0L;
        }
        executeBindingsOn(watchTipBinding);
        executeBindingsOn(headerIncludeBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full invalidation. Both children are invalidated too, so the next pass
            // rebinds everything.
            dirtyFlags = 4L;
        }
        watchTipBinding.invalidateAll();
        headerIncludeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, and every call returns true without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
