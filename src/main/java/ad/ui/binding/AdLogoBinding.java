/*
 * Concrete binding for the logo ad layout, filling the fields of AdHeaderBinding. mapBindings
 * fills four slots: the root and the three ids in sViewsWithIds. Because AdHeaderBinding stores
 * the root, the constructor passes slot 0 up and then uses the inherited rootLayout. A dirty flag
 * under the object's lock marks a pending pass, which only resets it.
 */
package ad.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import ad.ui.core.ViewIds;

public class AdLogoBinding extends AdHeaderBinding {

    /**
     * -1 at creation, 1 after invalidateAll and 0 after executeBindings. Any non-zero value means
     * pending.
     */
    public long dirtyFlags = -1;

    /**
     * Slot per view id, from 1 because the root is slot 0. Three ids give the count 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.container_layout, 1);
        sViewsWithIds.put(ViewIds.logo_iv, 2);
        sViewsWithIds.put(ViewIds.ad_close_iv, 3);
    }

    public AdLogoBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private AdLogoBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Traced through AdHeaderBinding: closeButton gets slot 3 (ViewIds.ad_close_iv),
        // mediaContainer slot 1 (ViewIds.container_layout), logoView slot 2 (ViewIds.logo_iv) and
        // rootLayout slot 0.
        super(dataBindingComponent, view, 0, (ImageButton) bindings[3], (FrameLayout) bindings[1], (ImageView) bindings[2], (ConstraintLayout) bindings[0]);
        // rootLayout is set by the superclass call above, so it must come first. The tag is
        // cleared because it was only needed during mapping.
        this.rootLayout.setTag(null);
        // Lets the library map the root view back to this binding.
        view.setTag(R.id.dataBinding, this);
        // Construction ends with a pass pending.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock that the writers also hold.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass changes no view; it only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called once the lock is released.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // True for every id, with nothing stored.
        boolean variableSet = true;
        return variableSet;
    }
}
