/*
 * Binds a layout whose LinearLayout root holds a Lottie animation view and a title text view. The
 * constructor maps the tree into three slots, passes slots 1 and 2 to the superclass and keeps
 * slot 0 as the root. With no variables or observed fields, the only state is the dirty flag, set
 * to 1 by invalidateAll during construction and reset to 0 by executeBindings.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.camera.face.compress.ViewIds;
import androidx.databinding.DataBindingComponent;

public class KoutuAnimBinding extends ChangeBgDialogBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1, but the constructor's call to invalidateAll replaces it with 1 before the
     * object is returned.
     */
    public long dirtyFlags = -1;
    public final LinearLayout mboundView0;

    static {
        VIEW_IDS.put(ViewIds.koutuAnim, 1);
        VIEW_IDS.put(ViewIds.tipsTitle, 2);
    }

    public KoutuAnimBinding(DataBindingComponent dataBindingComponent, View view) {
        // The 3 is the slot count, the root plus the two ids in VIEW_IDS; it must grow with any
        // new entry.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, VIEW_IDS));
    }

    private KoutuAnimBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (LottieAnimationView) bindings[1], (AppCompatTextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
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
            // Only clears the flag, because the layout has no expressions to push into its views.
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
        // No observable fields are tracked, so a field change never triggers a rebind from here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables
        boolean variableSet = true;
        return variableSet;
    }
}
