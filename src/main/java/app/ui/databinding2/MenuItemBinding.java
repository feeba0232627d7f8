/*
 * Binds a menu item layout with a ConstraintLayout root to the ToolbarBinding view fields; there
 * are no variables or observed fields. mapBindings builds a five-slot array: slot 0 is the root,
 * and sViewsWithIds places the title, description, icon and action views at slots 1 to 4. State is
 * one dirty flag: invalidateAll sets it to 0x1 and requests a rebind, executeBindings resets it to
 * 0, and hasPendingBindings tests it.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unchecked")
public class MenuItemBinding extends app.ui.databinding2.ToolbarBinding  {

    /**
     * Each id's slot must be unique and below 5, the array size given to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.ui.ViewIds.menu_title, 1);
        sViewsWithIds.put(app.ui.ViewIds.menu_desc, 2);
        sViewsWithIds.put(app.ui.ViewIds.menu_icon, 3);
        sViewsWithIds.put(app.ui.ViewIds.menu_action, 4);
    }
    // nonzero while a rebind is pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MenuItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass order: action (slot 4), description (2), icon (3), title (1);
        // changing either this order or the table above breaks the pairing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view under the dataBinding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Overwrites the starting value -1 with 0x1 and queues the first bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id, storing nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
