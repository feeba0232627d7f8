/*
 * Binds the dialog whose ids begin with dialog_more. Ten slots are filled, the root plus nine ids.
 * Nine views go to MySelfGoldBinding, and the root ConstraintLayout is kept in this class's own
 * field. It carries no variables or observed fields, so binding reduces to flag handling:
 * invalidateAll marks the binding dirty and schedules a rebind, and executeBindings marks it
 * clean.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

import androidx.databinding.DataBindingComponent;
import app.ui.feature.main.ResourceIds;

public class MoreDialogBinding extends MySelfGoldBinding {

    /**
     * Entries must stay in step with the constructor's casts: slot 7 becomes a MySelfGoldView,
     * slot 9 a CardView and slot 4 a LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // variables
    public long mDirtyFlags = -1L;
    public MoreDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View androidRoot) {
        // Ten slots: slot 0 for the root and slots 1 to 9 from sViewsWithIds.
        this(bindingComponent, androidRoot, ViewDataBinding.mapBindings(bindingComponent, androidRoot, 10, null, sViewsWithIds));
    }

    private MoreDialogBinding(DataBindingComponent bindingComponent, View androidRoot, Object[] views) {
        // Views are passed in superclass parameter order, starting with views[8] and views[9]. The
        // root is not passed and is taken below.
        super(bindingComponent, androidRoot,0
            , (AppCompatImageView) views[8]
            , (CardView) views[9]
            , (AppCompatButton) views[6]
            , (AppCompatImageView) views[3]
            , (ConstraintLayout) views[1]
            , (AppCompatTextView) views[2]
            , (LinearLayout) views[4]
            , (MySelfGoldView) views[7]
            , (AppCompatTextView) views[5]
        );
        // The root is held in this class's own final field, which can be assigned only once, here
        // after super.
        this.rootLayout = (ConstraintLayout) views[0];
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
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Requested after the lock is released, so the lock is not held during scheduling.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int alarmMenuTitle, Object componentActivityInitializationArrays, int TOUCH_DOWN) {
        // Every change notice is ignored because no field is watched.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.dialog_more_content, 1);
        sViewsWithIds.put(ResourceIds.dialog_more_countdown_tv, 2);
        sViewsWithIds.put(ResourceIds.dialog_more_close_iv, 3);
        sViewsWithIds.put(ResourceIds.dialog_more_gold_layout, 4);
        sViewsWithIds.put(ResourceIds.dialog_more_gold_tv, 5);
        sViewsWithIds.put(ResourceIds.dialog_more_btn, 6);
        sViewsWithIds.put(ResourceIds.dialog_more_gold_num_tv, 7);
        sViewsWithIds.put(ResourceIds.dialog_header_iv, 8);
        sViewsWithIds.put(ResourceIds.dialog_more_ad_layout, 9);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value, keeps nothing and reports success.
        boolean variableSet = true;
        return variableSet;
    }
}
