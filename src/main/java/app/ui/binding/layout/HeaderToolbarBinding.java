/*
 * Binding for a header whose root is a LinearLayout holding a Toolbar, with no bound variables.
 * The public constructor has mapBindings fill a two-slot array, finding the toolbar by id through
 * sViewsWithIds. The private constructor passes slot 0 as the root and slot 1 as the toolbar to
 * ToolbarBindingBase. Dirty flags are tracked only so hasPendingBindings can report a pending
 * state between invalidateAll and executeBindings.
 */
package app.ui.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.ui.binding3.ViewIds;
import androidx.databinding.DataBindingComponent;
import app.ui.databinding3.ToolbarBindingBase;

public class HeaderToolbarBinding extends ToolbarBindingBase {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.header_toolbar, 1);
    }

    public HeaderToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private HeaderToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (Toolbar) bindings[1]);
        this.mDirtyFlags = -1L;
        // Clears the root layout's view tag once mapBindings has read it.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and schedules a rebind, which only resets the flags.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }
}
