/*
 * Binds a tab item layout. The public constructor walks the view tree once with mapBindings, uses
 * idMap to place the badge text, badge view, icon and title at fixed array slots, and passes them
 * to ItemTabBindingBase. The binding has no variables, so dirtyFlags is its only state:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.ui.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import app.core.mobile.main.R;

public class ItemTabBinding extends ItemTabBindingBase {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, which is not
     * listed here.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.item_tab_badge_tv, 3);
        idMap.put(R.id.item_tab_badge_view, 4);
        idMap.put(R.id.item_tab_iv, 1);
        idMap.put(R.id.item_tab_tv, 2);
    }

    // views
    public final ConstraintLayout root;

    /**
     * Nonzero means pending; starting at -1 keeps hasPendingBindings true until executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public ItemTabBinding(DataBindingComponent bindingComponent, View v) {
        // An array size of 5 covers the root at slot 0 plus the four mapped slots, 1 to 4.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 5, null, idMap));
    }

    // Views are looked up once and handed to the base constructor.
    private ItemTabBinding(DataBindingComponent bindingComponent, View v, Object[] bindings) {
        // Slots 3, 4, 1 and 2 become badgeText, badgeView, icon and title, matching idMap.
        super(bindingComponent, v, 0, (TextView) bindings[3], (View) bindings[4], (ImageView) bindings[1], (TextView) bindings[2]);
        root = (ConstraintLayout) bindings[0];
        root.setTag(null);
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests the first rebind.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock; requestRebind then runs outside it.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
