/*
 * Binds the large gift layout by locating eight views, the root plus seven listed by id, and
 * passing all of them to GoldRewardBinding. It holds no data variables. Its only state is
 * mDirtyFlags: invalidateAll sets it to 1 and requests a rebind, hasPendingBindings tests it, and
 * executeBindings resets it to 0.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

import androidx.databinding.DataBindingComponent;
import app.ui.feature.main.ResourceIds;

public class GiftBigBinding extends GoldRewardBinding {

    /**
     * Each slot here must match the cast applied to it in the constructor; for example, slot 5 is
     * read as a MySelfGoldView and slot 7 as a FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    // variables
    public long mDirtyFlags = -1L;
    public GiftBigBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View androidRoot) {
        // The count 8 is one more than the highest slot in sViewsWithIds, which is 7.
        this(bindingComponent, androidRoot, ViewDataBinding.mapBindings(bindingComponent, androidRoot, 8, null, sViewsWithIds));
    }

    private GiftBigBinding(DataBindingComponent bindingComponent, View androidRoot, Object[] views) {
        // views[7], the FrameLayout, sits fourth and views[5], the gold view, sixth, because the
        // order follows GoldRewardBinding's parameters. Each cast must match the view type in the
        // layout, or construction fails with a ClassCastException.
        super(bindingComponent, androidRoot,0
            , (AppCompatImageView) views[1]
            , (AppCompatButton) views[6]
            , (AppCompatTextView) views[2]
            , (FrameLayout) views[7]
            , (AppCompatTextView) views[3]
            , (MySelfGoldView) views[5]
            , (AppCompatTextView) views[4]
            , (ConstraintLayout) views[0]
        );
        // Clears the root's plain tag. The binding itself is stored under the separate dataBinding
        // key on the next line.
        this.rootLayout.setTag(null);
        androidRoot.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is written here, so a rebind only returns the flags to 0.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules the rebind that eventually runs executeBindings.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int alarmMenuTitle, Object componentActivityInitializationArrays, int TOUCH_DOWN) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.gift_big_bg_iv, 1);
        sViewsWithIds.put(ResourceIds.gift_big_close_iv, 2);
        sViewsWithIds.put(ResourceIds.gift_big_gold_num_tv, 3);
        sViewsWithIds.put(ResourceIds.gift_big_title, 4);
        sViewsWithIds.put(ResourceIds.gift_big_my_gold_tv, 5);
        sViewsWithIds.put(ResourceIds.gift_big_btn, 6);
        sViewsWithIds.put(ResourceIds.gift_big_fyt, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
