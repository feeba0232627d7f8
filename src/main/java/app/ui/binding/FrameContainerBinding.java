/*
 * Concrete binding for a layout whose single bound view is a FrameLayout. The constructor finds
 * that view through mapBindings, registers itself on the root and marks itself dirty. With no
 * variables or observed fields, executeBindings only clears that mark.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class FrameContainerBinding extends AbstractFrameContainerBinding {

	public FrameContainerBinding(DataBindingComponent bindingComponent, View root) {
		// With a count of 1 and no include or id tables, mapBindings returns a one-slot array, and
		// slot 0 holds the tagged container view.
		super(bindingComponent, root, 0, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
		this.container.setTag(null);

		// Lets ViewDataBinding.getBinding on the root view return this instance.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int index, Object observable, int fieldId) {
		return false;
	}

	/**
	 * Starts with all bits set, then invalidateAll in the constructor sets it to 1, so a new
	 * binding reports pending work until its first executeBindings.
	 */
	public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
