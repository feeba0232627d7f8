/*
 * Concrete binding for the logo variant of the ad overlay. The five overlay views are passed up to
 * AdOverlayBinding, and this class keeps its own root constraint layout. Construction maps views
 * by id, clears the root's tag, registers the binding on the root and requests a rebind. There are
 * no variables or observed fields, so each rebind only resets the dirty flag.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdOverlayLogoBinding extends AdOverlayBinding {
    
    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 5; slot 0 is the root. A changed index here must be matched in the
        // casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.ui.ViewIds.container_layout, 1);
        sViewsWithIds.put(app.ui.ViewIds.btn, 2);
        sViewsWithIds.put(app.ui.ViewIds.title, 3);
        sViewsWithIds.put(app.ui.ViewIds.ad_logo_iv, 4);
        sViewsWithIds.put(app.ui.ViewIds.ad_close_iv, 5);
    }
    
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    
    public AdOverlayLogoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private AdOverlayLogoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (close) and slot 4 (logo) come before slot 2 (button). A mismatched index would
        // give a field the wrong view, and would throw ClassCastException where the view types
        // differ.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.tz.gg.kits.textscale.TextScaleButton) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.tz.gg.kits.textscale.TextScaleTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag to 1 and schedules a rebind, so hasPendingBindings is true from the
        // moment construction ends.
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
            // Nothing is bound to the views; the method only clears the flag, which makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }
}
