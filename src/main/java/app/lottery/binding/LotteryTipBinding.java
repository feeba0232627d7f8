/*
 * Binding for a five-slot layout with no binding variables. mapBindings fills slots 0 to 4 by id
 * through sViewsWithIds. The private constructor passes slots 1 to 4 to BaseLotteryBinding's
 * constructor and keeps slot 0 as the root ConstraintLayout. mDirtyFlags, guarded by this, is set
 * by invalidateAll and cleared by executeBindings, which updates no view.
 */
package app.lottery.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lottery.module.core.ViewIds;

public class LotteryTipBinding extends BaseLotteryBinding  {

    /**
     * Four ids take slots 1 to 4. The 5 passed to mapBindings covers these four plus slot 0 for
     * the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.lottery_red_packet_title, 1);
        sViewsWithIds.put(ViewIds.lottery_list_iv, 2);
        sViewsWithIds.put(ViewIds.lottery_ad, 3);
        sViewsWithIds.put(ViewIds.lottery_activity_tip_title, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;

    public LotteryTipBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the base binding.
    private LotteryTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows sViewsWithIds. lottery_activity_tip_title at 4 is cast to
        // AppCompatTextView and goes first, and lottery_ad at 3 is cast to FrameLayout. Slot 2
        // (lottery_list_iv) and slot 1 (lottery_red_packet_title) follow as image views.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[4]
                , (FrameLayout) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root carries this binding under the dataBinding tag, and invalidateAll then marks
        // the binding as pending.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clearing the flag is the whole pass; no view changes here.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }
}
