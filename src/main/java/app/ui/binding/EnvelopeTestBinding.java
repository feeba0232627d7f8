/*
 * Holds the views of the envelope speed test page: a toolbar header and a watch tip, each an
 * included layout with its own binding, plus an image, two texts and a list. Building it maps all
 * 7 slots in one pass, registers the two includes as contained bindings and calls invalidateAll.
 * Pending state is this binding's dirtyFlags together with the includes' own state.
 * hasPendingBindings, invalidateAll, executeBindings and setLifecycleOwner each pass on to both
 * includes, while a change reported by an include only sets a bit here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.LayoutIds;
import app.ui.LandingLayoutIds;
import app.ui.databinding3.ToolbarContainerBindingBase;

/** Binding of scenes_fragment_envelope_test (the red-packet speed test page), as the data binding compiler makes it. */
public class EnvelopeTestBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray viewIdMap;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit directly under the root (index 0) and go into slots 1 and 2. With
        // viewIdMap's slots 3 to 6, that gives the 7 slots mapBindings is told to fill.
        INCLUDES.setIncludes(0, new String[]{"open_include_header", "scenes_common_include_watch_tip"}, new int[]{1, 2}, new int[]{LayoutIds.open_include_header, LandingLayoutIds.scenes_common_include_watch_tip});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(cn.kfandroidqf.kztctssquare.R.id.iv_rotate, 3);
        viewIdMap.put(cn.kfandroidqf.kztctssquare.R.id.tv_progress, 4);
        viewIdMap.put(cn.kfandroidqf.kztctssquare.R.id.tv_state, 5);
        viewIdMap.put(cn.kfandroidqf.kztctssquare.R.id.recycler_view, 6);
    }

    public final ConstraintLayout rootLayout;
    public final ToolbarContainerBindingBase layoutToolbar;
    public final TwoTextBinding layoutTip;
    public final ImageView ivRotate;
    public final TextView tvProgress;
    public final TextView tvState;
    public final RecyclerView recyclerView;
    public long dirtyFlags = -1L;

    public EnvelopeTestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, viewIdMap));
    }

    private EnvelopeTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, ids 0 and 1, which onFieldChange routes to the header include and the
        // tip include.
        super(bindingComponent, root, 2);
        this.layoutToolbar = (ToolbarContainerBindingBase) bindings[1];
        this.layoutTip = (TwoTextBinding) bindings[2];
        this.ivRotate = (ImageView) bindings[3];
        this.tvProgress = (TextView) bindings[4];
        this.tvState = (TextView) bindings[5];
        this.recyclerView = (RecyclerView) bindings[6];
        // Registering each include as a contained binding lets its rebind requests go through this
        // binding.
        ViewDataBinding headerInclude = this.layoutTip;
        if (headerInclude != null) {
            setContainedBinding(headerInclude);
        }
        ViewDataBinding watchTipInclude = this.layoutToolbar;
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
        // Own flags are checked first, under the lock. The includes are asked afterwards, outside
        // it, so either one still waiting makes the whole page pending.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutTip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps observers in both includes tied to the same lifecycle as this
        // page.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutTip.setLifecycleOwner(lifecycleOwner);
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
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 marks the header include as changed and bit 2 below marks the watch tip,
                // while bit 4 comes from invalidateAll, so the three never overlap.
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWatchTipBinding(TwoTextBinding WatchTipBinding, int fieldId) {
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
            // Flags are cleared before the includes run, so a bit set while they run stays set for
            // the next pass.
            dirtyFlags = 0L;
        }
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutTip);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces rather than ORs the flags, so any earlier bits are dropped; both
            // includes are invalidated too before a single rebind is requested.
            dirtyFlags = 4L;
        }
        layoutToolbar.invalidateAll();
        layoutTip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every variable id as set.
        boolean variableSet = true;
        return variableSet;
    }
}
