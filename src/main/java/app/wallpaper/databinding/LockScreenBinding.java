/*
 * Concrete binding for a lock-screen layout whose ConstraintLayout root holds a Lottie animation
 * and a tip title. The public constructor maps the view tree once into a three-slot array and
 * passes the slots to LottieBinding. Dirty state lives in mDirtyFlags under this object's lock.
 * invalidateAll sets the flags to 1 and requests a rebind, executeBindings clears them, and
 * hasPendingBindings reports whether they are non-zero.
 */
package app.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import app.wallpaper.module.main.ViewIds;

public class LockScreenBinding extends LottieBinding {

    /**
     * Maps view ids to array slots: the animation goes to slot 1 and the title to slot 2. Slot 0
     * holds the root, as the private constructor reads it.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.lockScreenAnim, 1);
        sViewsWithIds.put(ViewIds.tipsTitle, 2);
    }

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags;

    public LockScreenBinding(DataBindingComponent bindingComponent, View rootView) {
        // The 3 is the array size, covering the root plus the two id-mapped views; null means
        // there are no included layouts.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, null, sViewsWithIds));
    }

    // 视图只映射一次，再按下标取出
    private LockScreenBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0,
                (LottieAnimationView) bindings[1],
                (AppCompatTextView) bindings[2]);
        // Replaced by 1 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then stores this binding under the dataBinding id so later
        // lookups on the same view return this instance.
        this.rootLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int value,  Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
