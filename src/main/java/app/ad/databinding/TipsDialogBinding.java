/*
 * Binds a tips dialog whose CardView root holds a title, a subtitle and cancel and confirm
 * buttons. The constructor maps five slots through VIEW_IDS and passes the four child views to the
 * superclass. invalidateAll sets the dirty flag and requests a rebind, executeBindings resets it
 * and hasPendingBindings reads it, all under the instance lock.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.camera.face.compress.ViewIds;
import androidx.databinding.DataBindingComponent;

public class TipsDialogBinding extends TipsBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;
    public final CardView mboundView0;

    static {
        VIEW_IDS.put(ViewIds.tipsTitle, 1);
        VIEW_IDS.put(ViewIds.tipsSubTitle, 2);
        VIEW_IDS.put(ViewIds.tipsCancelBtn, 3);
        VIEW_IDS.put(ViewIds.tipsConfirmBtn, 4);
    }

    public TipsDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, VIEW_IDS));
    }

    private TipsDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments go buttons first, cancel from slot 3 and confirm from slot 4, then subtitle
        // from slot 2 and title from slot 1; title and subtitle share a type, so swapping their
        // slots would still run but wire the wrong view.
        super(dataBindingComponent, view, 0, (AppCompatButton) bindings[3], (AppCompatButton) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read consistent with writes from invalidateAll or executeBindings on
        // another thread.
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
        // Called after the synchronized block ends, so the lock is not held while the rebind is
        // requested.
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
