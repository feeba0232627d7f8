/*
 * Binds a ConstraintLayout-rooted layout that holds one RecyclerView, found by the id file_rv and
 * handed to AbstractRecyclerBinding. mapBindings fills a two-slot array: the root at slot 0 and
 * the RecyclerView at slot 1. No fields are observed and no values are written. So invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear a single flag value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewIds;

public class RecyclerContainerBinding extends AbstractRecyclerBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(ViewIds.file_rv, 1);
    }

    public RecyclerContainerBinding(DataBindingComponent dataBindingComponent, View view) {
        // Two slots and no includes. If the layout has no view with id file_rv, slot 1 stays null
        // and AbstractRecyclerBinding receives null.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, viewIdMap));
    }

    private RecyclerContainerBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, 0, (RecyclerView) views[1]);
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending flag, since there is nothing else to apply.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
