/*
 * Binds one tab menu option: the icon and label found by id go to IconTextBinding, and the root,
 * in slot 0, only has its tag cleared. No variables or observed fields exist, so binding amounts
 * to clearing the dirty flag.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Generated-style binding of cleanup_sort_item: one option of a tab menu (its name and a check mark on the chosen one). */
@SuppressWarnings("unchecked")
public class SortItemBinding extends app.ui.databinding2.IconTextBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Icon in slot 1 and label in slot 2, passed to the superclass in that same order.
        sViewsWithIds.put(cn.kfandroidqf.kztctssquare.R.id.sort_icon, 1);
        sViewsWithIds.put(cn.kfandroidqf.kztctssquare.R.id.sort_label, 2);
    }
    // nonzero while a rebind is pending
    public long mDirtyFlags = -1L;

    public SortItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SortItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the rebind that clears it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id; nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, since nothing is observed.
        return false;
    }
}
