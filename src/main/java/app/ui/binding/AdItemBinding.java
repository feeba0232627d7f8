/*
 * Binds an ad list item layout through Android data binding. The public constructor maps the view
 * tree once into three slots using the static id table: the root, a text view and a frame. It
 * passes the text and frame to the parent and keeps the root itself. A single dirty value records
 * whether a rebind is pending. No variables or observable fields are bound, so invalidateAll only
 * sets it and requests a rebind, and executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.ViewIds;

public class AdItemBinding extends FrameTextBinding {

    /**
     * Maps child view ids to binding slots 1 and 2; slot 0 is not listed and receives the root
     * layout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public final ConstraintLayout rootLayout;

    public AdItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The 3 is the slot count: the root plus the two id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // the views are mapped once and shared by every field
    private AdItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FrameLayout) bindings[2], (TextView) bindings[1]);
        // Starts as -1 and is then reset to 1 by invalidateAll; any non-zero value makes
        // hasPendingBindings report true.
        mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.item_tv, 1);
        sViewsWithIds.put(ViewIds.item_ad_layout, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }
}
