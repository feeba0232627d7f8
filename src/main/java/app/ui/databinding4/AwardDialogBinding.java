/*
 * Binds the award dialog layout to its views. The static table gives each view id a slot, the
 * public constructor fills an eleven-slot array from the root view, and the private constructor
 * hands slots 1 to 10 to the parent type and keeps slot 0 as the root layout. No observable fields
 * or variables are bound, so a rebind only clears the dirty flag.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import app.ui.lib.common.ResourceIds;
import androidx.databinding.DataBindingComponent;

public class AwardDialogBinding extends CountDownDialogBinding   {

    /**
     * Maps each view resource id to its slot in the bindings array; slot 0 is left for the root,
     * which is why the array built below has 11 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.awardBg, 1);
        sViewsWithIds.put(ResourceIds.awardDialogRoot, 2);
        sViewsWithIds.put(ResourceIds.awardTitle, 3);
        sViewsWithIds.put(ResourceIds.awardSubTitle, 4);
        sViewsWithIds.put(ResourceIds.awardBtnIv, 5);
        sViewsWithIds.put(ResourceIds.awardMyselfMoney, 6);
        sViewsWithIds.put(ResourceIds.awardCloseView, 7);
        sViewsWithIds.put(ResourceIds.awardBtnTv, 8);
        sViewsWithIds.put(ResourceIds.awardGoldIv, 9);
        sViewsWithIds.put(ResourceIds.awardAd, 10);
    }
    public long mDirtyFlags;
    // views
    @NonNull
    public final ConstraintLayout rootLayout3;

    public AwardDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    /**
     * The views are passed in the order the parent constructor takes them, not in slot order, so
     * slot 10 comes first; a localFieldCount of 0 means no observable fields are tracked.
     */
    private AwardDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[10]
                , (CardView) bindings[1]
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[8]
                , (CountDownCloseView) bindings[7]
                , (ConstraintLayout) bindings[2]
                , (AppCompatImageView) bindings[9]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]

        );
        // Every bit is set until invalidateAll below narrows it to the single all-dirty bit, so a
        // rebind is pending from construction.
        this.mDirtyFlags = -1;

        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);

        // Tagging the root with this object lets the data binding library find the existing
        // binding for this view instead of building a new one.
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
        boolean variableSet = true;
        return variableSet;
    }
}
