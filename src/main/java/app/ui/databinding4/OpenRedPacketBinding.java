/*
 * Binds five views found by id, plus a root ConstraintLayout, by handing them to
 * RedPacketBindingBase. A dirtyFlags word, read and written under the instance lock, is set by
 * invalidateAll, cleared by executeBindings and tested by hasPendingBindings, so the library knows
 * when a rebind is due.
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

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

public class OpenRedPacketBinding extends RedPacketBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(app.ui.ResourceIds.openRedPacketMainIv, 1);
        viewIdMap.put(app.ui.ResourceIds.openRedPacketAwardMoneyTv, 2);
        viewIdMap.put(app.ui.ResourceIds.openRedPacketBtn, 3);
        viewIdMap.put(app.ui.ResourceIds.openRedPacketTv, 4);
        viewIdMap.put(app.ui.ResourceIds.openRedPacketCloseIv, 5);
    }

    public OpenRedPacketBinding(DataBindingComponent bindingComponent, View root) {
        // Size 6 is the largest mapped slot, 5, plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private OpenRedPacketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slot 2's text view comes first
        // and slot 0's layout fifth.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatButton) bindings[3], (CountDownCloseView) bindings[5], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[4]);
        this.rootLayout.setTag((Object) null);
        // Lets DataBindingUtil.getBinding return this binding from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 so the first scheduled pass runs executeBindings.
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
            // No expressions are evaluated, so a pass only clears the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        // Called after leaving the lock; requestRebind schedules the pass that runs
        // executeBindings.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0 above), so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        boolean variableSet = true;
        // Reports success for any id and ignores the value.
        return variableSet;
    }
}
