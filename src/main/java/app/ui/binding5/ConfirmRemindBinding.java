/*
 * Binds an eleven-slot view tree onto a PreviewBaseBinding. mapBindings places each view found by
 * id into the slot viewIdIndexes gives it. The private constructor passes slots 1 to 10 to the
 * superclass and keeps slot 0, the root, in confirmLayout. After construction the dirty flag is 1
 * until executeBindings clears it. Nothing is bound to the views.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.gallery.ui.CleanupPresenter;
import androidx.databinding.DataBindingComponent;

public class ConfirmRemindBinding extends PreviewBaseBinding {

    /**
     * The static block at the end of the class fills this map; it covers slots 1 to 10, leaving
     * slot 0 for the root.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    public final LinearLayout confirmLayout;
    public long dirtyFlags;

    public ConfirmRemindBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the root plus the ten mapped ids; the array must have room for the highest index,
        // 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdIndexes));
    }

    private ConfirmRemindBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass's parameter order. For example, slot 10 (the ad_group id)
        // comes first as a FrameLayout, and slots 4, 3, 2, 5, 9, 8 and 7 are all TextViews. A
        // reordering among these still compiles but binds the wrong view.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
        );
        this.dirtyFlags = -1L;
        // Slot 0 is the root of the mapped tree. It is kept here instead of being passed to the
        // superclass.
        this.confirmLayout = (LinearLayout) bindings[0];
        this.confirmLayout.setTag(null);
        // The keyed tag lets DataBindingUtil.getBinding on the root find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole rebind; hasPendingBindings
            // returns false from here until the next invalidateAll.
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Runs after the lock is released and asks ViewDataBinding to schedule a rebind instead of
        // binding inline.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // maps view ids to their index in the bindings array
    static {
        viewIdIndexes.put(CleanupPresenter.confirm_ll, 1);
        viewIdIndexes.put(CleanupPresenter.confirm_title, 2);
        viewIdIndexes.put(CleanupPresenter.confirm_content, 3);
        viewIdIndexes.put(CleanupPresenter.cancel, 4);
        viewIdIndexes.put(CleanupPresenter.delete, 5);
        viewIdIndexes.put(CleanupPresenter.remind_ll, 6);
        viewIdIndexes.put(CleanupPresenter.remind_title, 7);
        viewIdIndexes.put(CleanupPresenter.remind_content, 8);
        viewIdIndexes.put(CleanupPresenter.i_see, 9);
        viewIdIndexes.put(CleanupPresenter.ad_group, 10);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
