/*
 * Binds a progress list screen built from three stacked linear layouts. Two of these layouts host
 * included layouts, whose child bindings are state and handler. The parent observes the two
 * children as local fields 0 and 1, and it sets its own bits when they report a change. It
 * forwards invalidateAll, executeBindings and setLifecycleOwner to both children, so the included
 * views rebind together with the parent and use the same lifecycle. Its own pass does nothing
 * beyond clearing bits and running the children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.LayoutIds;
import app.ui.LandingLayoutIds;
import app.ui.ViewIds;
import app.ui.databinding3.ToolbarContainerBindingBase;

import com.tz.gg.kits.textscale.TextScaleButton;

public class ProgressListBinding extends ListHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llFirst;
    @NonNull
    public final LinearLayout llSecond;
    @NonNull
    public final LinearLayout llThird;
    public long mDirtyFlags;

    public ProgressListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots in all. The three linear layouts take 0 to 2, the two include bindings take
        // 3 and 4, and the id-mapped views take 5 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ProgressListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 given to super is the number of observed local fields, and it matches the two
        // cases in onFieldChange. Slot 4 is passed as the TwoTextBinding and slot 3 as the
        // ToolbarContainerBindingBase.
        super(bindingComponent, root, 2, (TwoTextBinding) bindings[4], (ToolbarContainerBindingBase) bindings[3], (LinearLayout) bindings[5], (ImageView) bindings[6],
                (RecyclerView) bindings[9], (TextView) bindings[7], (TextView) bindings[8], (TextScaleButton) bindings[10]);
        this.mDirtyFlags = -1L;
        // Marks each child as contained by this binding, so a rebind request from a child goes
        // through the parent.
        setContainedBinding(this.handler);
        setContainedBinding(this.state);
        this.llFirst = (LinearLayout) bindings[0];
        this.llFirst.setTag((Object) null);
        this.llSecond = (LinearLayout) bindings[1];
        this.llSecond.setTag((Object) null);
        this.llThird = (LinearLayout) bindings[2];
        this.llThird.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll replaces the all-bits start value with bit 4, and it also invalidates both
        // children.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The lock guards only this binding's flags, so the children are checked outside it. The
        // parent stays pending while either child still has work.
        if (this.state.hasPendingBindings()) {
            return true;
        } else if (this.handler.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // Runs each child's pending bindings inside this pass, state first and handler second.
        executeBindingsOn(this.state);
        executeBindingsOn(this.handler);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full refresh. Invalidating the children as well carries that full
            // refresh into the included views.
            this.mDirtyFlags = 4L;
        }
        this.state.invalidateAll();
        this.handler.invalidateAll();
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Gives the same owner to both children, so any lifecycle-aware data they observe follows
        // the parent's lifecycle.
        this.state.setLifecycleOwner(owner);
        this.handler.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is state and 1 is handler. A true result reports that the change dirtied
        // this binding.
        switch (localFieldId) {
            case 0:
                return this.onChangeState((ToolbarContainerBindingBase) object, fieldId);
            case 1:
                return this.onChangeHandler((TwoTextBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeState(ToolbarContainerBindingBase state, int fieldId) {
        // Only fieldId 0 sets bit 1 and reports a change. Any other property id of state is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandler(TwoTextBinding handler, int fieldId) {
        // Same rule for handler: fieldId 0 sets bit 2, and any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The layout in slot 1 hosts the open_include_header layout, whose binding fills slot 3.
        // The layout in slot 2 hosts the watch-tip layout, whose binding fills slot 4.
        sIncludes.setIncludes(1, new String[]{"open_include_header"}, new int[]{3}, new int[]{LayoutIds.open_include_header});
        sIncludes.setIncludes(2, new String[]{"scenes_common_include_watch_tip"}, new int[]{4}, new int[]{LandingLayoutIds.scenes_common_include_watch_tip});
        sViewsWithIds = new SparseIntArray();
        // The remaining six views are found by id and placed in slots 5 to 10.
        sViewsWithIds.put(ViewIds.ll_header, 5);
        sViewsWithIds.put(ViewIds.loading_progress, 6);
        sViewsWithIds.put(ViewIds.tv_progress, 7);
        sViewsWithIds.put(ViewIds.tv_progress_status, 8);
        sViewsWithIds.put(ViewIds.rv_list, 9);
        sViewsWithIds.put(ViewIds.tv_restart, 10);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, since no variables exist here.
        boolean variableSet = true;
        return variableSet;
    }
}
