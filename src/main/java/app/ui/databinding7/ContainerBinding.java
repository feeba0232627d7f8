/*
 * Concrete binding for a LinearLayout root holding two FrameLayout containers, which are found by
 * view id through viewIds. It declares no variables and observes no fields, so a rebind only
 * resets the dirty flag.
 */
package app.ui.databinding7;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.links.web.browser.R;

public class ContainerBinding extends FrameBindingBase {
    public final LinearLayout rootLayout;
    /**
     * Maps view ids to slots in the array built by mapBindings; slot 0 is left for the tagged root
     * layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings resets it
     * to 0.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.toolbarContainer, 1);
        viewIds.put(R.id.webContainer, 2);
    }

    public ContainerBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root plus the two containers listed in viewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private ContainerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read to locate the root.
        this.rootLayout.setTag(null);
        // Registers this binding on the view so DataBindingUtil.getBinding can return it.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
