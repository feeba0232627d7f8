/*
 * Concrete binding for a landing header whose root is a constraint layout holding a name text
 * view. mapBindings fills a two-slot array, root at index 0 and the text view at index 1, which
 * the private constructor casts and hands to ConstraintBaseBinding. Dirty tracking uses one long
 * flag: nonzero after construction or invalidateAll, zero after executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.ui.ViewIds;

public class LandingHeaderBinding3 extends ConstraintBaseBinding {

    public long dirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.landing_header_name_tv, 1);
    }

    public LandingHeaderBinding3(DataBindingComponent _bindingComponent, View _root) {
        // The count 2 is the root slot plus the single id in sViewsWithIds; no included layouts
        // are described.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 2, null, sViewsWithIds));
    }

    private LandingHeaderBinding3(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // rootLayout is the superclass field filled from bindings[0]; its tag is cleared before
        // this binding is attached to the root under R.id.dataBinding.
        rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero flags, including the initial -1, mean a rebind is still pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override

    public  void executeBindings() { // 这个方法，是清除变量的更新值的
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and object without storing the value.
        return true;
    }
}
