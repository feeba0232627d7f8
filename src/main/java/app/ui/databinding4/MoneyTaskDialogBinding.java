/*
 * Binds the money-task dialog layout to the fields of CashWithdrawBindingBase. The public
 * constructor scans the view tree into eight slots. The private one casts seven of them to the
 * superclass's view types, keeps slot 0 as rootLayout, tags the root with this binding and marks
 * it dirty. After that, invalidateAll and executeBindings only set and clear that one flag.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.ResourceIds;

public class MoneyTaskDialogBinding extends CashWithdrawBindingBase {

    /**
     * Slots 1 to 7 are assigned by id; slot 0 is not listed here, so mapBindings fills it from
     * binding tags rather than ids.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(ResourceIds.dialog_money_task_root, 1);
        VIEW_IDS.put(ResourceIds.dialog_money_task_content_tv, 2);
        VIEW_IDS.put(ResourceIds.dialog_money_task_await_tv, 3);
        VIEW_IDS.put(ResourceIds.dialog_money_task_progress_layout, 4);
        VIEW_IDS.put(ResourceIds.dialog_money_task_tip_tv, 5);
        VIEW_IDS.put(ResourceIds.dialog_money_task_btn, 6);
        VIEW_IDS.put(ResourceIds.dialog_close_iv, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MoneyTaskDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the highest mapped index, 7, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }
    private MoneyTaskDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout's view for that id has another type.
        // For example, the close view in slot 7 must be an AppCompatImageButton, and the progress
        // layout in slot 4 must be a CashProgressLayout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.mc.cpyr.lib_common.widgets.CashProgressLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.rootLayout =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
