/*
 * Binds a full-screen ad layout's views. The constructor maps the inflated view tree into seven
 * slots through VIEW_IDS, hands slots 1 to 6 to the superclass as typed views and keeps slot 0 as
 * the root. No view values are bound, so a dirty flag is the only state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it, each under the
 * instance lock.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.camera.face.compress.ViewIds;
import androidx.databinding.DataBindingComponent;

public class AdFullBinding extends DataBindingBase {
    /**
     * Maps each child view id to its index in the array that mapBindings fills; index 0 is left
     * for the root, so the seven slots are the root plus these six.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ConstraintLayout mboundView0;

    static {
        VIEW_IDS.put(ViewIds.container_layout, 1);
        VIEW_IDS.put(ViewIds.ad_logo_iv, 2);
        VIEW_IDS.put(ViewIds.ad_title_tv, 3);
        VIEW_IDS.put(ViewIds.ad_desc_tv, 4);
        VIEW_IDS.put(ViewIds.ad_btn_tv, 5);
        VIEW_IDS.put(ViewIds.ad_close_iv, 6);
    }

    public AdFullBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, VIEW_IDS));
    }

    private AdFullBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order, so slot 5
        // comes first and slot 1 last; a wrong index here would fail the cast or hand over the
        // wrong view.
        super(dataBindingComponent, view, 0, (TextView) bindings[5], (ImageButton) bindings[6], (TextView) bindings[4], (ImageView) bindings[2], (TextView) bindings[3], (FrameLayout) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        // Tags the root with this binding so the library can find this instance again from the
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
            return;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables
        boolean variableSet = true;
        return variableSet;
    }
}
