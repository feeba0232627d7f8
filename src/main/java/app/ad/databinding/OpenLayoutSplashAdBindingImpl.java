/*
 * Binds layout open_layout_splash_ad and is made directly by OpenLayoutSplashAdBinding.inflate.
 * mapBindings gathers the ConstraintLayout root and the container and imageView views into a
 * three-slot array, and the private constructor hands slots 1 and 2 to the superclass and keeps
 * the root. No variables or observable fields exist, so a binding pass only clears dirtyFlags
 * under the lock that invalidateAll, hasPendingBindings and executeBindings share.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

/** Binds the splash ad frame and the image under a ConstraintLayout root (layout open_layout_splash_ad). */
public class OpenLayoutSplashAdBindingImpl extends OpenLayoutSplashAdBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 plus the root at 0 give the count of 3 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.kfandroidqf.kztctssquare.R.id.container, 1);
        sViewsWithIds.put(cn.kfandroidqf.kztctssquare.R.id.imageView, 2);
    }

    /**
     * All bits are set until the constructor's invalidateAll sets the flag to 1, and any nonzero
     * value counts as pending.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public OpenLayoutSplashAdBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private OpenLayoutSplashAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts must agree with the slots set in the static block.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view, so the root can be mapped back to it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind leads to executeBindings later, which resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing observable is bound, so no change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
