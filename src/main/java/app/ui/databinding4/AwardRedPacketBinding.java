/*
 * Binds the award red packet layout. mapBindings fills an eight-slot array from the root view and
 * the seven ids listed below, and the private constructor hands all eight views, root included, to
 * CountDownOverlayBinding. Nothing is written to the views: invalidateAll sets mDirtyFlags to 1
 * and schedules a rebind, executeBindings resets it to 0, and hasPendingBindings tests it.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import androidx.databinding.DataBindingComponent;
import app.ui.feature.main.ResourceIds;

public class AwardRedPacketBinding extends CountDownOverlayBinding {

    /**
     * Seven ids fill slots 1 to 7. The array built from them has eight entries because slot 0
     * holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    // variables
    public long mDirtyFlags = -1L;
    public AwardRedPacketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View androidRoot) {
        this(bindingComponent, androidRoot, ViewDataBinding.mapBindings(bindingComponent, androidRoot, 8, null, sViewsWithIds));
    }

    private AwardRedPacketBinding(DataBindingComponent bindingComponent, View androidRoot, Object[] views) {
        // The close view, views[2], goes second to last and the root, views[0], last. This matches
        // the superclass parameter order, not the slot order.
        super(bindingComponent, androidRoot,0
            , (AppCompatTextView) views[7]
            , (AppCompatTextView) views[5]
            , (AppCompatImageView) views[6]
            , (AppCompatTextView) views[4]
            , (AppCompatTextView) views[3]
            , (AppCompatImageView) views[1]
            , (CountDownCloseView) views[2]
            , (ConstraintLayout) views[0]
        );
        // rootLayout is inherited, not declared here, so this line needs the superclass
        // constructor to have set it; a null value would throw here.
        this.rootLayout.setTag(null);
        androidRoot.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializers, so mDirtyFlags moves from -1 to 1 and a first rebind
        // is requested.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int alarmMenuTitle, Object componentActivityInitializationArrays, int TOUCH_DOWN) {
        // Reports no change for any field, since nothing is observed.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.awardRedPacketBg, 1);
        sViewsWithIds.put(ResourceIds.awardRedPacketCloseView, 2);
        sViewsWithIds.put(ResourceIds.AwardRedPacketTitle, 3);
        sViewsWithIds.put(ResourceIds.AwardRedPacketSubTitle, 4);
        sViewsWithIds.put(ResourceIds.AwardRedPacketMoney, 5);
        sViewsWithIds.put(ResourceIds.AwardRedPacketOpenIv, 6);
        sViewsWithIds.put(ResourceIds.AwardRedPacketBottomTips, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
