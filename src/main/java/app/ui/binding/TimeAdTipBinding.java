/*
 * Binds a small tip layout that has a time text and an ad tip text under a LinearLayout root. The
 * root fills slot 0 from its binding tag, and the two text views are found by id into slots 1 and
 * 2. No variables are bound. invalidateAll sets bit 1 and schedules a rebind, and executeBindings
 * only clears the bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.ui.ViewIds;

public class TimeAdTipBinding extends TwoTextBinding {

    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llRoot;
    public long mDirtyFlags;

    public TimeAdTipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TimeAdTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is reversed: slot 2, the ad tip view, goes first, and slot 1, the time view,
        // goes second.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        // Starts with every bit set until invalidateAll replaces it with bit 1.
        this.mDirtyFlags = -1L;
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag((Object) null);
        // Registers this binding on the root so the library can look it up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        // Clearing the bits is the whole pass, because nothing here depends on data.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_time, 1);
        sViewsWithIds.put(ViewIds.tv_ad_tips, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted with true, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
