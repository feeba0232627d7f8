/*
 * Binds a scratch page that includes the scratch content layout. mapBindings fills four slots:
 * slot 2 holds the included ScratchLayoutBinding and slot 3 the toolbar found by id. The page
 * binds no values of its own. It registers the child as local field 0 and forwards the lifecycle
 * owner, invalidation and execution to it. It reports pending work when either it or the child is
 * dirty.
 */
package app.scratch.databinding;

import androidx.lifecycle.LifecycleOwner;
import app.games.modules.scratch.ScratchResIds;
import app.games.modules.scratch.ScratchResLayouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

public class ScratchPageBinding extends ScratchRootBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // Declares one include inside slot 1's view, bound into slot 2, using the
        // scratch_layout_mirorio layout. The include's tag string comes from a decoder call at
        // class load.
        INCLUDES.setIncludes(1, new String[]{app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{2, 97, 19, 114, 6, 101, 13, 82, 62, 95, 38,
                73, 60, 72, 23, 100, 7, 117, 20, 96, 3, 107, 14, 124, 15}, 113)}, new int[]{2},
                new int[]{
                        ScratchResLayouts.scratch_layout_mirorio});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ScratchResIds.scratchToolbar, 3);
    }

    public final NestedScrollView scrollView;
    public long dirtyFlags;

    public ScratchPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 4, ScratchPageBinding.INCLUDES,
                sViewsWithIds));
    }

    private ScratchPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ScratchLayoutBinding) bindings[2],
                (ConstraintLayout) bindings[0], (CommonHeaderToolbar) bindings[3]);
        this.dirtyFlags = -1L;
        this.scrollView =
                (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        ViewDataBinding includedBinding = this.layoutBinding;
        if (includedBinding != null) {
            // Registers the child as local field 0, so its changes reach onFieldChange with
            // localFieldId 0.
            setContainedBinding(includedBinding);
        }
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the child also counts, because executeBindings runs it in the same pass.
        if (layoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Without this, the child's LiveData observers would not follow the page's lifecycle.
        layoutBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId
                    != 0) {
            return false;
        }
        return onChangeLayoutBinding0((ScratchLayoutBinding) object,
                fieldId);
    }

    private boolean onChangeLayoutBinding0(ScratchLayoutBinding layoutBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                // Only fieldId 0 sets bit 1. Other ids return false.
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, since the page binds nothing itself.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(layoutBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        // Invalidating the child too makes a full rebind reach the included views.
        layoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
