/*
 * Maps the withdraw-cash dialog's views into a binding that has no variables and observes no
 * fields. The public constructor runs mapBindings over seven slots using VIEW_IDS, and the private
 * constructor casts each slot to the view type the base class expects. The dirty-flag methods only
 * record whether a rebind is still pending. executeBindings writes nothing to the views, so the
 * dialog's own code sets every text and listener.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.R;

/**
 * Binding of libcommon_dialog_withdraw_cash (WithdrawCashDialog): the title, the cash progress, the tips line,
 * the confirm button and the close button, found by id. Nothing is observed.
 */
public class DialogWithdrawCashBinding extends CashProgressBinding3 {

    /** Slot of each view id in the bindings array; slot 0 is the root. */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slots 1 to 6 must match the indexes the private constructor reads. Slot 0 is kept for
        // the tagged root, which is why mapBindings is asked for seven slots.
        VIEW_IDS.put(R.id.dialog_withdraw_cash_root, 1);
        VIEW_IDS.put(R.id.dialog_withdraw_cash_title_tv, 2);
        VIEW_IDS.put(R.id.dialog_withdraw_cash_progress_layout, 3);
        VIEW_IDS.put(R.id.dialog_withdraw_cash_tips_tv, 4);
        VIEW_IDS.put(R.id.dialog_withdraw_cash_btn, 5);
        VIEW_IDS.put(R.id.dialog_close_iv, 6);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, the same value as -1, so hasPendingBindings reports true from
     * creation until the first executeBindings sets it to zero.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public DialogWithdrawCashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private DialogWithdrawCashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor: slot 6 (the close id) comes first, then
        // slot 5 (the confirm button). If a view at one of these ids has another type, the cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.mc.cpyr.lib_common.widgets.CashProgressLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 1 and asks for a rebind. That rebind only clears
        // the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
