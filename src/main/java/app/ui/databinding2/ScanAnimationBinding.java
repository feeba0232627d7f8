/*
 * Binds a scan screen layout whose root includes a header layout, passing the root, animation,
 * text views and header binding into AnimationBaseBinding. sIncludes marks slot 0, the root, as
 * holding the open_include_header layout, with its binding at slot 1; sViewsWithIds places the
 * title, description and animation views at slots 2 to 4. The header binding held in viewModel is
 * a contained child observed as local field 0. Dirty bit 0x2 marks a full rebind and 0x1 a header
 * change, and every lifecycle call is forwarded to the child.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

@SuppressWarnings("unchecked")
public class ScanAnimationBinding extends app.ui.databinding2.AnimationBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include table has room for all 5 slots; only slot 0 is given an included layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[]{"open_include_header"},
            new int[]{1},
            new int[]{app.lifecycle.LayoutIds.open_include_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.ui.ViewIds.scan_title, 2);
        sViewsWithIds.put(app.ui.ViewIds.scan_desc, 3);
        sViewsWithIds.put(app.ui.ViewIds.scan_animation, 4);
    }
    // bit 0x1: included header changed, bit 0x2: full rebind pending
    public long mDirtyFlags = -1L;

    public ScanAnimationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes sIncludes so mapBindings builds the header binding for slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ScanAnimationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the root from slot 0 and stores it, so rootLayout is set before
        // the line below clears its tag.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (app.ui.databinding3.ToolbarContainerBindingBase) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Makes the header binding a child of this one.
        setContainedBinding(this.viewModel);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; pending work in the header makes this binding pending too.
        if (this.viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.viewModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Clears local flags first, then runs the header's bindings.
        executeBindingsOn(this.viewModel);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any 0x1 bit with 0x2, then invalidates the header so it rebinds as
                // well.
                mDirtyFlags = 0x2L;
        }
        this.viewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((app.ui.databinding3.ToolbarContainerBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(app.ui.databinding3.ToolbarContainerBindingBase ViewModel, int fieldId) {
        // Field id 0 means the whole header object changed, which sets bit 0x1 so
        // hasPendingBindings returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
