/*
 * Binds a confirm dialog layout with two text views and two buttons. The constructor maps the five
 * views into slots and calls invalidateAll, which records pending work as bits in mDirtyFlags and
 * asks the base class to schedule a rebind. executeBindings then takes those bits and clears the
 * text views that the bits select. No variables or observed fields are kept, so invalidation is
 * the only thing that starts a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ConfirmDialogBinding extends ButtonsTextBinding {

    /**
     * Maps the ok and cancel view ids to slots 3 and 4. Slots 0 to 2 are found from the layout's
     * binding tags, and the constructor then clears those tags.
     */
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout clRoot;
    public long mDirtyFlags;

    public ConfirmDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (Button) bindings[4], (Button) bindings[3],
                (TextView) bindings[1]);
        // Starts with every bit set, but invalidateAll at the end of the constructor overwrites
        // this with 4.
        this.mDirtyFlags = -1L;
        this.primaryText.setTag(null);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.secondaryText.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so the binding can
        // be looked up again from the view.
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
        long dirtyFlags;
        // The lock makes reading and clearing the bits one step. A bit set during this pass is
        // therefore kept for the next pass and not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bit 4, which invalidateAll sets, lies in both mask 5 and mask 6. For flags 4, 4&6=4 and
        // 4&5=4, so both text views are set to null.
        long valueDirtyL = dirtyFlags & 5L;
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.primaryText, null);
        }

        if (valueDirtyL != 0L) {
            TextViewBindingAdapter.setText(this.secondaryText, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ok, 3);
        sViewsWithIds.put(ViewIds.cancel, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
