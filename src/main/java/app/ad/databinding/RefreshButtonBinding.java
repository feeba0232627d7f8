/*
 * Binds a one-button layout: a LinearLayout root in slot 0 and an AppCompatButton in slot 1, found
 * through VIEW_IDS and handed to the superclass. Binding state is a single dirty flag guarded by
 * the instance lock; construction marks it dirty and requests a rebind, and executeBindings only
 * clears it because there are no bound values.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.camera.face.compress.ViewIds;
import androidx.databinding.DataBindingComponent;

public class RefreshButtonBinding extends ButtonBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;
    public final LinearLayout mboundView0;

    static {
        VIEW_IDS.put(ViewIds.btn_refresh_network, 1);
    }

    public RefreshButtonBinding(DataBindingComponent dataBindingComponent, View view) {
        // The 2 is the slot count, the root plus one mapped view; adding an id to VIEW_IDS without
        // raising it would leave no slot for that view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, VIEW_IDS));
    }

    private RefreshButtonBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatButton) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings resets the flag.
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
        // Every call reports success whatever the id or value, since nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
