/*
 * Concrete binding over the same view ids as ItemBindingImpl, but built on ItemViewBinding.
 * mapBindings fills a four-slot array, and the private constructor passes the root and three views
 * up by slot, then tags the root and schedules a first rebind. The only state afterwards is a
 * dirty flag guarded by the instance lock, set by invalidateAll and cleared by executeBindings.
 */
package app.resource.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.item.feature.R;

public class ItemBindingAltImpl extends ItemViewBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.item_name_tv, 1);
        viewIds.put(R.id.item_desc_tv, 2);
        viewIds.put(R.id.item_iv, 3);
    }

    public long dirtyFlags = -1L;

    public ItemBindingAltImpl(androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 4 slots: root at 0, then item_name_tv, item_desc_tv and item_iv at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ItemBindingAltImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[1]);
        // rootLayout is inherited; clearing its tag removes the marker mapBindings used to fill
        // slot 0.
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The flag is set under the lock, but requestRebind runs after the block, so the
        // scheduling call never holds this object's monitor.
        requestRebind();
    }

    /**
     * @see ViewDataBinding#hasPendingBindings()
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * @see ViewDataBinding#executeBindings()
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
