/*
 * Binds the lottery red packet layout. Four view ids map to slots 1 to 4, the constructor fills a
 * five-slot array with slot 0 as the root layout, and the parent type receives the other four
 * views. Nothing observable is bound, so invalidation only sets one dirty bit and executeBindings
 * just clears it.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.lib.common.ResourceIds;
import androidx.databinding.DataBindingComponent;

public class LotteryRedPacketBinding extends LotteryRedPacketBindingBase   {

    /**
     * Slot numbers here are the indexes read from the bindings array in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.lottery_red_packet_iv, 1);
        sViewsWithIds.put(ResourceIds.lottery_red_packet_tv, 2);
        sViewsWithIds.put(ResourceIds.lottery_red_packet_close_iv, 3);
        sViewsWithIds.put(ResourceIds.lottery_red_packet_open_btn, 4);
    }
    public long mDirtyFlags;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public LotteryRedPacketBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LotteryRedPacketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (LottieAnimationView) bindings[4]
                , (AppCompatTextView) bindings[2]

        );
        // All bits stay set until invalidateAll below replaces them with 0x1, so a rebind is
        // pending from construction.
        this.mDirtyFlags = -1;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Tagging the root lets the library find this binding for the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }

    /**
     * Invalidates all binding expressions and requests a new rebind to refresh UI.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
                if (mDirtyFlags != 0L) {
                        return true;
                }
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized (this){
                this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, and any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }
}
