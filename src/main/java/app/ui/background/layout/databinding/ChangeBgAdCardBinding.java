/*
 * Binds the ad card layout. mapBindings puts the root and seven views found by id into an
 * eight-slot array, and the constructor casts those slots and hands them to the base class. The
 * binding observes no fields and stores no variables. Its only state is one whole-layout dirty
 * flag, which invalidateAll sets and executeBindings clears.
 */
package app.ui.background.layout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.background.layout.ViewIds;

public class ChangeBgAdCardBinding extends ChangeBgAdBaseBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
     * the ids use slots 1 through 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(ViewIds.container_wrapper, 1);
        sViewsWithIds.put(ViewIds.media, 2);
        sViewsWithIds.put(ViewIds.title, 3);
        sViewsWithIds.put(ViewIds.desc, 4);
        sViewsWithIds.put(ViewIds.more, 5);
        sViewsWithIds.put(ViewIds.logo, 6);
        sViewsWithIds.put(ViewIds.ad_close_iv, 7);
    }

    public ChangeBgAdCardBinding(androidx.databinding.DataBindingComponent bindings, View root) {
        // Eight slots cover the root plus the seven ids above; null means there are no included
        // layouts.
        this(bindings, root, mapBindings(bindings, root, 8, null, sViewsWithIds));
    }
    private ChangeBgAdCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot numbers in sViewsWithIds; for example, slot 7 is
        // ad_close_iv and is cast to ImageButton. A mismatch throws ClassCastException at
        // inflation.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[7]
                , (com.mc.cpyr.molule_change_background.view.widget.RadiusCardView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag id, so it can
        // be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs after the field initialisers, so it replaces the initial all-ones mDirtyFlags
        // with 0x1 and requests the first rebind.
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
    public  long mDirtyFlags = 0xffffffffffffffffL; 
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
