/*
 * Binds a layout that includes a header layout, wiring its views into FrameImageBinding and
 * treating the header's binding as a contained child. sIncludes tells mapBindings that the view in
 * slot 1 holds the open_include_header layout, whose binding lands in slot 2, while sViewsWithIds
 * places the icon and container views at slots 3 and 4. The child is registered as observed local
 * field 0, so a change to it sets bit 0x1. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each apply to this binding and then to the child.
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
public class RecycledIconBinding extends app.ui.databinding2.FrameImageBinding  {

    /**
     * Describes the layout included inside the view at slot 1: tag open_include_header, stored at
     * slot 2, built from the open_include_header layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 5 is the size of the bindings array, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[]{"open_include_header"},
            new int[]{2},
            new int[]{app.lifecycle.LayoutIds.open_include_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.ui.ViewIds.recycled_icon, 3);
        sViewsWithIds.put(app.ui.ViewIds.container, 4);
    }
    // bit 0x1: included header changed, bit 0x2: full rebind pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.RelativeLayout containerLayout;

    public RecycledIconBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Unlike the simpler bindings, passes sIncludes so the header's binding is created and put
        // in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecycledIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the contained header binding that onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (app.ui.databinding3.ToolbarContainerBindingBase) bindings[2]
            );
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.containerLayout = (android.widget.RelativeLayout) bindings[1];
        this.containerLayout.setTag(null);
        // Registers the header binding as a child so it follows this binding's rebind cycle.
        setContainedBinding(this.overlay);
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
        // Runs after the lock is released, so the child is queried without holding this binding's
        // lock; a pending child makes the whole binding pending.
        if (this.overlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The child gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.overlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings after this binding's flags are cleared.
        executeBindingsOn(this.overlay);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 and drops any stale 0x1 bit; the child is invalidated next so both
                // rebind.
                mDirtyFlags = 0x2L;
        }
        this.overlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOverlay((app.ui.databinding3.ToolbarContainerBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOverlay(app.ui.databinding3.ToolbarContainerBindingBase Overlay, int fieldId) {
        // Field id 0 is the data binding id for a change to the whole object; only that sets bit
        // 0x1 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
