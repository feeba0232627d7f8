/*
 * Binds an ad layout with no data variables. Its views are exposed through the inherited
 * TitleBarBinding fields, plus a root constraint layout of its own. The public constructor
 * collects the views with mapBindings, and the private constructor casts each slot to its view
 * type, registers the binding on the root and marks it dirty. The rebind pass that follows only
 * clears the dirty flag, so nothing is ever written to the views from here.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdContentBinding extends TitleBarBinding {
    
    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.ui.ViewIds.container_layout, 1);
        sViewsWithIds.put(app.ui.ViewIds.ad_title_tv, 2);
        sViewsWithIds.put(app.ui.ViewIds.ad_btn_tv, 3);
        sViewsWithIds.put(app.ui.ViewIds.ad_logo_iv, 4);
        sViewsWithIds.put(app.ui.ViewIds.ad_close_iv, 5);
    }
    
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    
    public AdContentBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the root plus the five ids in the table; the null argument means there
        // are no included layouts to resolve.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private AdContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts follow the superclass parameter order, not the table order: slot 3 (the
        // button text) goes first and slot 1 (the container) goes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding on this
        // root return the same object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
