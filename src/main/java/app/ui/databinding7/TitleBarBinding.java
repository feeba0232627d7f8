/*
 * Concrete binding for the LinearLayout-and-Toolbar layout described by ActivityBindingBase, with
 * the toolbar found by its titleBar id. With no variables or observed fields, rebinding only moves
 * the dirty flag between 1 and 0.
 */
package app.ui.databinding7;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.links.web.browser.R;

public class TitleBarBinding extends ActivityBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Slot 1 of the mapBindings array; slot 0 holds the tagged root layout.
        viewIds.put(R.id.titleBar, 1);
    }

    public TitleBarBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: root layout and toolbar.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    private TitleBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observed fields; the views are only exposed, not bound to data.
        super(bindingComponent, view, 0, (LinearLayout) bindings[0], (Toolbar) bindings[1]);
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and asks ViewDataBinding to schedule executeBindings.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int changeType) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
