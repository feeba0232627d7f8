/*
 * Binds a layout holding one RecyclerView under a ConstraintLayout root, with no bound variables
 * or observed fields. The constructor maps two slots, passes the list to the parent, clears the
 * root's binding tag and calls invalidateAll. That sets bit 1 and schedules a rebind whose only
 * work is clearing that bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewIds;
import androidx.databinding.DataBindingComponent;

public class DetailRecyclerBinding extends RecyclerBinding2 {

    /**
     * Only the list has an id entry, placed in slot 1; the root fills slot 0.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(ViewIds.detail_recycler, 1);
    }

    public DetailRecyclerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, VIEW_ID_MAP));
    }

    private DetailRecyclerBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, 0, (RecyclerView) views[1]);
        // Overwritten by invalidateAll at the end of this constructor.
        dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // Clearing is the whole rebind; the list's adapter and contents are not touched here.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always reports no change.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }
}
