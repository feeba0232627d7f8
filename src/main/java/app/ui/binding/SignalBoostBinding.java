/*
 * Binds a screen made of a root ConstraintLayout, two included sub-layouts, a Lottie animation and
 * two text views. The includes, held as headerBinding and footerBinding, are observed as local
 * fields and registered as contained bindings. Invalidation, pending checks, the lifecycle owner
 * and execution all pass from this binding down to both. No variables are declared, so the dirty
 * bits only track an include's change or a full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import app.lifecycle.LayoutIds;
import app.ui.databinding3.ToolbarContainerBindingBase;
import app.ui.LandingLayoutIds;
import app.ui.ViewIds;

public class SignalBoostBinding extends LottieOverlayBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // Six slots: the root at 0 with its two includes at 1 and 2, and the Lottie view and two
        // text views at 3 to 5.
        sIncludes  = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"open_include_header", "scenes_common_include_watch_tip"}, new int[]{1, 2}, new int[]{LayoutIds.open_include_header, LandingLayoutIds.scenes_common_include_watch_tip});
        sViewsWithIds  = new SparseIntArray();
        sViewsWithIds.put(ViewIds.signal_boost_lottie, 3);
        sViewsWithIds.put(ViewIds.signal_boost_percent_tv, 4);
        sViewsWithIds.put(ViewIds.signal_boost_tip_tv, 5);
    }

    public SignalBoostBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SignalBoostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts expect slot 2 to be a TwoTextBinding and slot 1 a ToolbarContainerBindingBase;
        // two local fields are reserved so both includes can be observed.
        super(bindingComponent, root, 2
                , (TwoTextBinding) bindings[2]
                , (ToolbarContainerBindingBase) bindings[1]
                , (LottieAnimationView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        // register this binding as the container of the included layouts
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 stands for a full refresh and overwrites the per-include bits 0x1 and 0x2.
            mDirtyFlags = 0x4L;
        }
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An include with pending work counts as pending here, so a caller that waits for this
        // binding also waits for its children.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so their observers start and stop with this layout.
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 routes to footerBinding changes and 1 to headerBinding changes, matching
        // the bits 0x1 and 0x2 set below.
        switch (localFieldId) {
            case 0 :
                return onChangeFooterBinding((ToolbarContainerBindingBase) object, fieldId);
            case 1 :
                return onChangeHeaderBinding((TwoTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooterBinding(ToolbarContainerBindingBase FooterBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(TwoTextBinding HeaderBinding, int fieldId) {
        // Only field id 0, the whole-object change, marks the header dirty; other ids return false
        // and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // run the pending bindings of the included layouts
        executeBindingsOn(footerBinding);
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
