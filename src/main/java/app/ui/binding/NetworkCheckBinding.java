/*
 * Binds a screen made of a root ConstraintLayout, two included sub-layouts and four id-mapped
 * views: two text views, a Lottie animation and a RecyclerView. The included bindings are observed
 * as local fields 0 and 1 and registered as contained bindings. Invalidation, pending-state
 * checks, the lifecycle owner and execution therefore all pass from this binding to them. It
 * declares no variables of its own, so its dirty flags only record that an include changed or that
 * a full refresh was requested.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.lifecycle.LayoutIds;
import app.ui.databinding3.ToolbarContainerBindingBase;
import app.ui.LandingLayoutIds;
import app.ui.ViewIds;

public class NetworkCheckBinding extends LottieListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // Seven slots: 0 is the root, which holds the two includes at slots 1 and 2, and slots 3
        // to 6 are filled from sViewsWithIds.
        sIncludes  = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"open_include_header", "scenes_common_include_watch_tip"}, new int[]{1, 2}, new int[]{LayoutIds.open_include_header, LandingLayoutIds.scenes_common_include_watch_tip});
        sViewsWithIds  = new SparseIntArray();
        sViewsWithIds.put(ViewIds.wifi_name_tv, 3);
        sViewsWithIds.put(ViewIds.network_check_lottie, 4);
        sViewsWithIds.put(ViewIds.network_check_count_tv, 5);
        sViewsWithIds.put(ViewIds.network_check_recycler, 6);
    }

    public NetworkCheckBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NetworkCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves observer slots for the two included bindings. The casts
        // assume slot 2 holds a TwoTextBinding and slot 1 a ToolbarContainerBindingBase.
        super(bindingComponent, root, 2
                , (TwoTextBinding) bindings[2]
                , (ToolbarContainerBindingBase) bindings[1]
                , (TextView) bindings[5]
                , (LottieAnimationView) bindings[4]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[3]
        );
        // register this binding as the container of the included layouts
        if (this.handler != null) {
            setContainedBinding(this.handler);
        }
        if (this.state != null) {
            setContainedBinding(this.state);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1 or 0x2 bit with 0x4, a full refresh, before invalidating
            // both includes.
            mDirtyFlags = 0x4L;
        }
        state.invalidateAll();
        handler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (state.hasPendingBindings()) {
            return true;
        }
        if (handler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both includes so any LiveData they observe follows this
        // binding's lifecycle.
        state.setLifecycleOwner(lifecycleOwner);
        handler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((ToolbarContainerBindingBase) object, fieldId);
            case 1 :
                return onChangeHandler((TwoTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(ToolbarContainerBindingBase State, int fieldId) {
        // Field id 0 is data binding's whole-object change. Returning true makes the library
        // schedule a rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandler(TwoTextBinding Handler, int fieldId) {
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
            // This binding has no expressions of its own, so clearing the flags is all it does
            // before the includes run.
            mDirtyFlags = 0;
        }
        // run the pending bindings of the included layouts
        executeBindingsOn(state);
        executeBindingsOn(handler);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
