/*
 * Binds a view tree to a MediaBrowserBinding. The public constructor has
 * ViewDataBinding.mapBindings fill ten view slots, placing views found by id through
 * viewIdIndexes, and the private constructor hands those slots to the superclass. The only state
 * is the dirty flag: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. No variables or observable fields are bound, so a rebind writes
 * nothing to the views.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.gallery.ui.CleanupPresenter;
import androidx.databinding.DataBindingComponent;

public class AnimTipBinding extends MediaBrowserBinding {

    /**
     * Shared by every instance and filled by the static block below. Class initialization finishes
     * before any constructor runs, so the map is complete before mapBindings reads it. Index 0 has
     * no entry because slot 0 holds the root.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    public long dirtyFlags;

    public AnimTipBinding(DataBindingComponent bindingComponent, View root) {
        // The count 10 is one slot for the root plus the nine ids mapped to slots 1 to 9; adding
        // an id to viewIdIndexes needs a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdIndexes));
    }

    private AnimTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order, not numeric order. Three TextViews, three
        // RelativeLayouts and two Groups share types, so swapping two of them still compiles but
        // binds the wrong view, while a wrong type throws ClassCastException.
        super(bindingComponent, root, 0
                , (Group) bindings[9]
                , (LottieAnimationView) bindings[1]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (Group) bindings[8]
                , (RelativeLayout) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[5]
                , (RelativeLayout) bindings[4]
        );
        // -1 sets every bit; invalidateAll at the end of this constructor narrows it to 1.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same monitor as executeBindings and invalidateAll, so a flag written on one
        // thread is seen on another.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag. Right after construction hasPendingBindings reads 1 and
            // returns true; after this runs it reads 0 and returns false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // maps view ids to their index in the bindings array
    static {
        viewIdIndexes.put(CleanupPresenter.anim_view, 1);
        viewIdIndexes.put(CleanupPresenter.desc, 2);
        viewIdIndexes.put(CleanupPresenter.recycle_icon, 3);
        viewIdIndexes.put(CleanupPresenter.tip_ll, 4);
        viewIdIndexes.put(CleanupPresenter.tip, 5);
        viewIdIndexes.put(CleanupPresenter.guide_see, 6);
        viewIdIndexes.put(CleanupPresenter.back, 7);
        viewIdIndexes.put(CleanupPresenter.recycle_group, 8);
        viewIdIndexes.put(CleanupPresenter.anim_group, 9);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
