/*
 * Binds a layout whose root is a single FrameLayout. The constructor maps one slot with no id
 * table, hands the frame to the parent and marks the binding dirty. No variables exist, so
 * executeBindings only clears that mark.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public class FrameItemBinding extends FrameBinding2 {
	public long mDirtyFlags;

	public FrameItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
		// In a one-slot map, slot 0 is the root itself, so no id table is needed to find the
		// frame.
		super(bindingComponent, view, 0, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
		mDirtyFlags = -1L;
		this.frameLayout.setTag((Object) null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L)
				return true;
			else
				return false;
		}
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}

		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

    /**
     * Accepts any variable id without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
