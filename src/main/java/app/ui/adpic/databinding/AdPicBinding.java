/*
 * Concrete data binding for a ConstraintLayout root that holds the ad_pic ImageView. The
 * constructor maps the view tree once, tags the root with this binding and marks the binding
 * dirty. Because no variables or observable fields are bound, executeBindings only clears the
 * dirty flags.
 */
package app.ui.adpic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.main.R;

public class AdPicBinding extends AbstractAdPicBinding  {

    /**
     * Maps view ids to slots in the mapped bindings array: ad_pic goes to slot 1, and the root
     * layout fills slot 0.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Any nonzero value means a rebind is pending; it starts as all bits set and is always read
     * and written under this object's lock.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    static {
        viewsWithIds.put(R.id.ad_pic, 1);
    }

    public AdPicBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for two slots, which hold the root layout and the ad_pic view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }
    // Receives the mapped views so they can be passed on to the base constructor.
    private AdPicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tag lets this binding be found again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 keeps hasPendingBindings true until executeBindings resets the flags to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
