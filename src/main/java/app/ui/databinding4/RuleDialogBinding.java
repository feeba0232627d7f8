/*
 * Binds the rule dialog layout. Five slots, the root plus four ids, are located; four views go to
 * MiniTileBinding and the root ConstraintLayout stays in this class. Its only state is the
 * mDirtyFlags word, set to 1 by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import app.ui.feature.main.ResourceIds;

public class RuleDialogBinding extends MiniTileBinding  {

    /**
     * ruleRootView takes slot 1, so the ConstraintLayout passed to the superclass comes from a
     * different slot than the root in slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // variables
    public long mDirtyFlags = -1L;

    public RuleDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View androidRoot) {
        // Five slots: slot 0 for the root and slots 1 to 4 from the map.
        this(bindingComponent, androidRoot, ViewDataBinding.mapBindings(bindingComponent, androidRoot, 5, null, sViewsWithIds));
    }

    private RuleDialogBinding(DataBindingComponent bindingComponent, View androidRoot, Object[] views) {
        // The close image, views[4], goes first and the title, views[2], last, following the
        // superclass parameter order.
        super(bindingComponent, androidRoot,0
            , (AppCompatImageView) views[4]
            , (AppCompatTextView) views[3]
            , (ConstraintLayout) views[1]
            , (AppCompatTextView) views[2]
        );
        // Kept in this class's own field, since the root is not passed to the superclass.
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
        // Guarded by the instance lock, as in each method here that reads or writes the flags.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int alarmMenuTitle, Object componentActivityInitializationArrays, int TOUCH_DOWN) {
        // Returns false for every field, since none is registered for observation.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.ruleRootView, 1);
        sViewsWithIds.put(ResourceIds.ruleTitle, 2);
        sViewsWithIds.put(ResourceIds.ruleContent, 3);
        sViewsWithIds.put(ResourceIds.ruleCloseIv, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
