/*
 * Binds the reissue layout. An eight-slot array, root included, is built from the view tree and
 * passed entirely to ReissueBaseBinding, and the root is then tagged with this binding. No values
 * are written to views; mDirtyFlags alone records whether a rebind is pending, set by
 * invalidateAll and cleared by executeBindings.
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

public class ReissueBinding extends ReissueBaseBinding {

    /**
     * Seven ids take slots 1 to 7. The constructor's casts rely on slots 1, 5 and 7 being image
     * views and slots 2, 3, 4 and 6 being text views.
     */
    public static final SparseIntArray sViewsWithIds;
    // variables
    public long mDirtyFlags = -1L;
    public ReissueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View androidRoot) {
        this(bindingComponent, androidRoot, ViewDataBinding.mapBindings(bindingComponent, androidRoot, 8, null, sViewsWithIds));
    }

    private ReissueBinding(DataBindingComponent bindingComponent, View androidRoot, Object[] views) {
        // The first view passed is views[4], the award text, and the root, views[0], is sixth.
        // Follow the superclass parameter list when adding a view.
        super(bindingComponent, androidRoot,0
            , (AppCompatTextView) views[4]
            , (AppCompatImageView) views[5]
            , (AppCompatTextView) views[6]
            , (AppCompatImageView) views[7]
            , (AppCompatImageView) views[1]
            , (ConstraintLayout) views[0]
            , (AppCompatTextView) views[2]
            , (AppCompatTextView) views[3]
        );
        // Uses the inherited rootLayout, which must already be non-null when this runs.
        this.rootLayout.setTag(null);
        androidRoot.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field initializers have run by now, so this moves mDirtyFlags from -1 to 1.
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
        // Schedules a rebind; when it runs, executeBindings resets the flags to 0.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int alarmMenuTitle, Object componentActivityInitializationArrays, int TOUCH_DOWN) {
        // No field is observed, so every change notice is ignored and false is returned.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.reissueMainIv, 1);
        sViewsWithIds.put(ResourceIds.reissueTips, 2);
        sViewsWithIds.put(ResourceIds.reissueTitle, 3);
        sViewsWithIds.put(ResourceIds.reissueAwardTv, 4);
        sViewsWithIds.put(ResourceIds.reissueBtnIv, 5);
        sViewsWithIds.put(ResourceIds.reissueBtnTv, 6);
        sViewsWithIds.put(ResourceIds.reissueCloseIv, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
