/*
 * Binds a layout with a RelativeLayout root to the FileDetailBinding view fields, with no
 * variables and no observed fields. The constructor calls mapBindings to find the views, using
 * sViewsWithIds to put each view id at a fixed slot, and passes slots 1 to 4 to the superclass. A
 * single dirty flag records whether a rebind is pending: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unchecked")
public class BottomBarBinding extends app.ui.databinding2.FileDetailBinding  {

    /**
     * Maps each view id to its slot in the bindings array; every slot here must stay below the
     * array size of 5 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.ui.ViewIds.fra_container, 1);
        sViewsWithIds.put(app.ui.ViewIds.bottom_layout, 2);
        sViewsWithIds.put(app.ui.ViewIds.save, 3);
        sViewsWithIds.put(app.ui.ViewIds.delete, 4);
    }
    // nonzero while a rebind is pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public BottomBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers slot 0 for the root plus the four mapped ids; null means no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private BottomBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameter order, so bottom_layout at slot 2
        // goes first; a mismatch would store the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding tag so it can be looked up
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 flag with 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
