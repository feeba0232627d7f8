/*
 * Concrete binding for a layout whose root view is itself the Toolbar, kept in ToolbarBindingBase.
 * Nothing is bound, so invalidateAll and executeBindings only move the dirty flag between 1 and 0.
 */
package app.ui.databinding7;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public class ToolbarBinding extends ToolbarBindingBase {
    public long dirtyFlags = -1;

    public ToolbarBinding(DataBindingComponent bindingComponent, View view) {
        // One slot and no id map: mapBindings puts the tagged root view, the Toolbar, at index 0.
        super(bindingComponent, view, 0, (Toolbar) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.toolbar.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Returns false because no observable field is registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
