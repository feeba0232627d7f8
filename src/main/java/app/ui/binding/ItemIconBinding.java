/*
 * Binds an icon item: an image and a label under a ConstraintLayout root, with no bound data. The
 * constructor maps three slots, passes image and label to the parent, keeps the root, tags it with
 * this binding and calls invalidateAll. That sets bit 1 and schedules a rebind, which only resets
 * the flag to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.ViewIds;
import androidx.databinding.DataBindingComponent;

public class ItemIconBinding extends BaseImageTextBinding {

    /**
     * Icon image in slot 1, label text in slot 2; slot 0 is the root found through its binding
     * tag.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(ViewIds.item_iv, 1);
        VIEW_ID_MAP.put(ViewIds.item_tv, 2);
    }

    public ItemIconBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, VIEW_ID_MAP));
    }

    private ItemIconBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, 0, (ImageView) views[1], (TextView) views[2]);
        dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) views[0];
        // Clears the tag mapBindings used to find the root.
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
        synchronized (this) {
            // No view work happens here; clearing the flag ends the pending state.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can dirty this binding.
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
        // Returns true for every variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
}
