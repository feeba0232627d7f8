/*
 * Binds a user-gold layout to the fields of ItemBinding. The public constructor scans the view
 * tree into four slots, and the private one passes them in the superclass's order, clears
 * container's tag, records the binding on the root and marks it dirty. With no variables or
 * observed fields, executeBindings only clears the dirty flag.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.ResourceIds;

public class UserGoldBinding extends ItemBinding {

    /**
     * Ids fill slots 1 to 3; slot 0 comes from binding tags, not ids.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(ResourceIds.goldIv, 1);
        VIEW_IDS.put(ResourceIds.userGold, 2);
        VIEW_IDS.put(ResourceIds.withdrawBtn, 3);
    }

    public UserGoldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the highest mapped index, 3, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }
    private UserGoldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is image (1), root layout (0), gold text (2), withdraw view (3). The withdraw
        // view is cast to AppCompatTextView, so a view of any other type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
