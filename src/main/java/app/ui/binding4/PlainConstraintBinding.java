/*
 * Binds a layout that is only a ConstraintLayout root, with no id-mapped children and no
 * variables. The constructor maps that single view, tags the root with this binding and requests a
 * rebind. After that, executeBindings simply zeroes the flag.
 */
package app.ui.binding4;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlainConstraintBinding extends AbstractBaseBinding {

    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;


    public PlainConstraintBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Mapping runs after super here because there are no child views to hand to the base; one
        // slot with no id table yields only the root.
        final Object[] lastBindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        this.rootLayout =  (ConstraintLayout) lastBindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is set to 2 rather than 1, but hasPendingBindings only checks for zero
            // versus nonzero.
            dirtyFlags = 2;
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
