/*
 * Binds a layout whose only mapped view is its LinearLayoutCompat root. It finds no views by id
 * and uses no includes. It observes nothing and writes no values, so its dirty flag only records
 * that invalidateAll asked for a rebind that executeBindings has not yet run.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearContainerBinding extends BaseDataBinding2 {
    public long dirtyFlags;
    public final LinearLayoutCompat rootLayout;

    public LinearContainerBinding(DataBindingComponent dataBindingComponent, View view) {
        // With one slot and null include and id tables, mapBindings returns only the root, at slot
        // 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private LinearContainerBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, 0);
        // All bits stay set until invalidateAll below replaces them with 1.
        this.dirtyFlags = -1;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) views[0];
        this.rootLayout = linearLayoutCompat;
        linearLayoutCompat.setTag((Object) null);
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
