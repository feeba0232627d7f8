/*
 * Concrete binding for the seven-view layout under a ConstraintLayout root. The constructor maps
 * the tree once with mapBindings, casts each slot into the matching base parameter, tags the root
 * with this object and requests a first rebind. With no variables or observables, the only state
 * is the dirty flag, which invalidateAll sets, hasPendingBindings reads and executeBindings clears
 * under this object's lock.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.library.R;
import androidx.databinding.DataBindingComponent;
import app.ui.main.ViewIds;

public class ListSelectionBindingImpl extends ListSelectionBinding  {

    /**
     * The ids take slots 1 to 7, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.top_ll, 1);
        sViewsWithIds.put(ViewIds.selected_num, 2);
        sViewsWithIds.put(ViewIds.checkbox_all, 3);
        sViewsWithIds.put(ViewIds.recycle_view, 4);
        sViewsWithIds.put(ViewIds.empty_view, 5);
        sViewsWithIds.put(ViewIds.empty_icon, 6);
        sViewsWithIds.put(ViewIds.empty_tip, 7);
    }
    /**
     * Starts with all bits set, so a rebind is pending until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListSelectionBindingImpl(DataBindingComponent bindingComponent, View root
        ) {
        // Size 8 is the root plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ListSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the base signature: slot 3 goes to checkboxAll, 6 to emptyIcon,
        // 7 to emptyTip, 5 to emptyView, 4 to recycleView, 2 to selectedNum and 1 to topLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // reports whether a rebind is still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never asks for a rebind.
        return false;
    }

    // runs the (empty) bindings and clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock hasPendingBindings uses.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
