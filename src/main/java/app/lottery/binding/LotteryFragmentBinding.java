/*
 * Concrete binding for an eleven-slot layout that has no binding variables. The public constructor
 * has ViewDataBinding.mapBindings walk the root and fill an 11-element array, placing each view by
 * its id through sViewsWithIds. The private constructor then casts those slots into the base
 * binding's parameters. mDirtyFlags is the only state and is guarded by synchronizing on this:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without writing to
 * any view. setVariable returns true for every input and onFieldChange returns false for every
 * input.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

import app.lottery.module.core.ViewIds;

public class LotteryFragmentBinding extends LotteryBaseBinding  {

    /**
     * Maps each view id to its slot in the bindings array, using 1 to 10. Slot 0 is read as the
     * root ConstraintLayout, so no id may take it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.lottery_tip_title, 1);
        sViewsWithIds.put(ViewIds.lottery_foot_iv, 2);
        sViewsWithIds.put(ViewIds.lottery_dial_iv, 3);
        sViewsWithIds.put(ViewIds.lottery_pointer_iv, 4);
        sViewsWithIds.put(ViewIds.lottery_pointer_anim, 5);
        sViewsWithIds.put(ViewIds.lottery_red_packet_title, 6);
        sViewsWithIds.put(ViewIds.lottery_list_iv, 7);
        sViewsWithIds.put(ViewIds.lottery_list_view, 8);
        sViewsWithIds.put(ViewIds.lottery_ad, 9);
        sViewsWithIds.put(ViewIds.lottery_activity_tip_title, 10);
    }
    /**
     * Starts at -1 (all bits set), and the constructor then lowers it to 1 through invalidateAll.
     * Either value makes hasPendingBindings true until executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;

    public LotteryFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the slot count: the 10 mapped ids plus the root at slot 0. It must exceed the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the base binding.
    private LotteryFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot picked for each parameter must match sViewsWithIds. For example,
        // lottery_dial_iv was put at 3, so bindings[3] becomes lotteryDialIv, and slot 1
        // (lottery_tip_title) becomes tipView.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[10]
                , (FrameLayout) bindings[9]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[7]
                , (RecyclerView) bindings[8]
                , (LottieAnimationView) bindings[5]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[6]
                , (ResidueDegreeView) bindings[1]
         );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then stores this binding on the root under the dataBinding id so
        // it can be looked up from the view.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so the first rebind sees every field already assigned.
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
                // Only clears the flag; there are no expressions to evaluate, so no view is
                // written.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set before the rebind is requested, so when the rebind runs it finds work
        // pending.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no bound expression depends on the changed field.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
