/*
 * Concrete binding for a task screen with a Lottie animation, a frame layout, a task name text and
 * two included layouts. sIncludes tells mapBindings that the root's includes go into slots 1 and
 * 2, and sViewsWithIds places the other views in slots 3 to 5. The nested bindings are registered
 * as contained bindings, and the pending check, executeBindings, invalidateAll and
 * setLifecycleOwner each forward to them so the whole tree is covered. onFieldChange maps local
 * field ids 0 and 1 to dirty bits 0x1 and 0x2, while invalidateAll uses bit 0x4.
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

import app.ui.LandingLayoutIds;
import app.ui.ViewIds;
import app.ui.databinding3.ToolbarContainerBindingBase;
import app.lifecycle.LayoutIds;

import com.airbnb.lottie.LottieAnimationView;

public class TaskLottieBinding extends LottieFrameBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The 6 is the total slot count; setIncludes attaches to slot 0 the include tags, their
        // target slots 1 and 2, and their layout resources, in matching array positions.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[]{"open_include_header", "scenes_common_include_watch_tip"}
                , new int[]{1, 2}
                , new int[]{
                        LayoutIds.open_include_header
                        , LandingLayoutIds.scenes_common_include_watch_tip
                });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.anim_lottie, 3);
        sViewsWithIds.put(ViewIds.task_layout, 4);
        sViewsWithIds.put(ViewIds.task_name_tv, 5);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public TaskLottieBinding(DataBindingComponent _bindingComponent, View _root) {
        // Six slots: the root, the two includes and the three identified views.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }

    private TaskLottieBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The field count 2 matches the two local field ids that onFieldChange handles; slot 1
        // holds a ToolbarContainerBindingBase and slot 2 a TwoTextBinding.
        super(_bindingComponent, _root, 2
                , (TwoTextBinding) bindings[2]
                , (LottieAnimationView) bindings[3]
                , (ToolbarContainerBindingBase) bindings[1]
                , (FrameLayout) bindings[4]
                , (TextView) bindings[5]
        );
        // setContainedBinding links a nested binding to this one as its parent; the call is
        // skipped when that slot came back null.
        if (null != this.includedBinding) {
            setContainedBinding(includedBinding);
        }
        if (null != this.includedHeader) {
            setContainedBinding(includedHeader);
        }
        // rootLayout is declared in this class, not the superclass, and takes slot 0.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // After this binding's own flag, each nested binding is asked too, so a change pending
        // only inside an include still reports true.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public  void executeBindings() { // 这个方法，是清除变量的更新值的
        synchronized (this) {
            dirtyFlags = 0;
        }

        // Own flags are cleared first, then each include runs its pending bindings through
        // executeBindingsOn.
        executeBindingsOn(includedHeader);
        executeBindingsOn(includedBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L * 4 sets bit 0x4, separate from the 0x1 and 0x2 bits set by the include change
            // handlers.
            dirtyFlags = 1L * 4;
        }

        // Both includes are invalidated before the rebind is requested, so the scheduled pass
        // finds them dirty as well.
        includedHeader.invalidateAll();
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is handled as the toolbar container binding and 1 as the two-text binding;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((ToolbarContainerBindingBase) object, fieldId);
            case 1 :
                return onChangeIncludedHeader((TwoTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedBinding(ToolbarContainerBindingBase includedBinding, int fieldId) {
        // Only fieldId 0, the id data binding uses for the whole object changing, sets bit 0x1 and
        // reports a change.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedHeader(TwoTextBinding includedHeader, int fieldId) {
        // Same rule as the toolbar handler, but recorded in bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted without being stored.
        boolean variableSet = true;
        return variableSet;
    }
}
