/*
 * Concrete binding for a compact image ad layout built on AdBaseImageBinding. The public
 * constructor asks ViewDataBinding.mapBindings for six slots: the root plus the five ids in
 * sViewsWithIds. The private constructor casts each slot to its widget type and passes it up.
 * dirtyFlags records whether a binding pass is pending, but a pass only clears it, since no
 * variables are bound.
 */
package ad.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.vellafen.admodule.ui.CompatRecycledImageView;

import ad.ui.core.ViewIds;

public class AdCompactBinding extends AdBaseImageBinding {

    /**
     * Starts at -1, so hasPendingBindings is true even before the first invalidateAll.
     * invalidateAll sets it to 1 and executeBindings sets it to 0. It is read and written only
     * under this object's lock.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is the root, so ids start at 1, and
     * five ids plus the root give the size 6 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.media, 1);
        sViewsWithIds.put(ViewIds.logo, 2);
        sViewsWithIds.put(ViewIds.title, 3);
        sViewsWithIds.put(ViewIds.btn, 4);
        sViewsWithIds.put(ViewIds.ad_close_iv, 5);
    }

    public AdCompactBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private AdCompactBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments are not in slot order. Slot 5 (ViewIds.ad_close_iv) goes first as the
        // ImageButton, and slot 2 (ViewIds.logo) must be a CompatRecycledImageView. A view of
        // another type throws ClassCastException here.
        super(dataBindingComponent, view, 0, (ImageButton) bindings[5], (TextView) bindings[4], (CompatRecycledImageView) bindings[2], (FrameLayout) bindings[1], (TextView) bindings[3]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Stores this binding under the library's dataBinding tag on the root view, so the library
        // can look the binding up from that view.
        view.setTag(R.id.dataBinding, this);
        // Leaves the new binding dirty with a rebind scheduled.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Takes the same lock as executeBindings and invalidateAll, so a change made on
            // another thread is seen.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written. Clearing the flag is the whole binding pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called after the lock is released.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
