/*
 * Binds six header views found by id, plus a root ConstraintLayout, by handing them to
 * OverlayBinding. One dirtyFlags word under the instance lock tracks rebinding: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings tests it. No
 * variables or observable fields are bound, so a rebind only clears the flag.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MineHeaderBinding extends OverlayBinding {
    /**
     * Slot numbers for the header view ids, filled in the static block before any instance exists;
     * mapBindings puts each found view at its slot.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(app.ui.ResourceIds.headerIv, 1);
        viewIdMap.put(app.ui.ResourceIds.headerMyMoney, 2);
        viewIdMap.put(app.ui.ResourceIds.headerMoneyUnit, 3);
        viewIdMap.put(app.ui.ResourceIds.headerMoney, 4);
        viewIdMap.put(app.ui.ResourceIds.headerCashWithdraw, 5);
        viewIdMap.put(app.ui.ResourceIds.headerBtn, 6);
    }

    public MineHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the largest mapped slot, 6, plus slot 0, which is cast below to the
        // ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private MineHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's argument order, not slot order: the button from slot 6
        // comes first.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[6], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.rootLayout.setTag((Object) null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 with 1, so a rebind is pending right after construction.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
