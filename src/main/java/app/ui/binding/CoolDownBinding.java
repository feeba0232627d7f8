/*
 * Binds a cool-down screen made of a header include, a watch-tip include, a Lottie animation, a
 * temperature text and a task container, and drives the two includes as child bindings. The
 * constructor maps six slots using the include table and registers both includes as contained
 * bindings. It then calls invalidateAll, which sets bit 4 here and invalidates both children.
 * Changes reported by the header (local field 0) or the watch tip (local field 1) set bits 1 and
 * 2; executeBindings clears every bit and then runs the children's pending bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.common.LayoutIds;
import app.ui.databinding3.ToolbarContainerBindingBase;
import app.ui.LandingLayoutIds;
import app.ui.ViewIds;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class CoolDownBinding extends AbstractTaskBinding {

    /**
     * Declares that the root in slot 0 includes the header and watch-tip layouts, whose bindings
     * land in slots 1 and 2.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Plain views follow the include slots: animation 3, temperature text 4, task container 5.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"open_include_header", "scenes_common_include_watch_tip"}, new int[]{1, 2}, new int[]{LayoutIds.open_include_header, LandingLayoutIds.scenes_common_include_watch_tip});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(ViewIds.cool_down_lottie, 3);
        VIEW_ID_MAP.put(ViewIds.cool_down_temperature_tv, 4);
        VIEW_ID_MAP.put(ViewIds.task_layout, 5);
    }

    public CoolDownBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, INCLUDES, VIEW_ID_MAP));
    }

    private CoolDownBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Field count 2 matches the two local field ids handled in onFieldChange.
        super(dataBindingComponent, view, 2, (TwoTextBinding) views[2], (LottieAnimationView) views[3], (TextView) views[4], (ToolbarContainerBindingBase) views[1], (FrameLayout) views[5]);
        dirtyFlags = -1L;
        if (this.headerIncludeBinding != null) {
            // Registers the included binding as contained by this one.
            setContainedBinding(this.headerIncludeBinding);
        }
        if (this.watchTipBinding != null) {
            setContainedBinding(this.watchTipBinding);
        }
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear; a child with pending work still
        // makes the whole screen report pending.
        return watchTipBinding.hasPendingBindings() ||
                headerIncludeBinding.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to both includes so they observe under the same lifecycle as this
        // binding.
        this.watchTipBinding.setLifecycleOwner(lifecycleOwner);
        this.headerIncludeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                ToolbarContainerBindingBase toolbarContainerBindingBase = (ToolbarContainerBindingBase) object;
                // Field id 0 is the whole-object change id; any other id is ignored and returns
                // false.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                TwoTextBinding twoTextBinding = (TwoTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // This binding applies nothing itself; it executes the watch tip's pending bindings first,
        // then the header's.
        executeBindingsOn(this.watchTipBinding);
        executeBindingsOn(this.headerIncludeBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full invalidation, separate from bits 1 and 2 that onFieldChange sets
            // for child changes.
            dirtyFlags = 4L;
        }
        this.watchTipBinding.invalidateAll();
        this.headerIncludeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted without being stored.
        boolean variableSet = true;
        return variableSet;
    }
}
