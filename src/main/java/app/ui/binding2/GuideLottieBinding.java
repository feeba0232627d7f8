/*
 * Binds a guide screen layout made of a frame, a Lottie animation and an image, with no variables
 * and no observed data. The public constructor finds the views once through mapBindings and the id
 * map, and the private constructor casts them for the base class. After that the dirty flag only
 * records whether a rebind is pending, until executeBindings clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.page.core.ViewIds;

public class GuideLottieBinding
        extends GuideBindingBase {
    // region for view binding

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each id maps to its slot in the array that mapBindings returns. Slot 0 is kept for the
        // root, so the array needs four slots.
        viewIdMap.put(ViewIds.guide_lottie_layout, 1);
        viewIdMap.put(ViewIds.guide_lottie, 2);
        viewIdMap.put(ViewIds.guide_iv, 3);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public GuideLottieBinding(androidx.databinding.DataBindingComponent root, View view) {
        this(root, view, ViewDataBinding.mapBindings(root, view, 4, null, viewIdMap));
    }

    private GuideLottieBinding(androidx.databinding.DataBindingComponent root, View view, Object[] views) {
        super(root, view, 0, (ImageView) views[3], (LottieAnimationView) views[2],
                (FrameLayout) views[1]);

        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until the
        // first executeBindings runs.
        invalidateAll();
    }

    // endregion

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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }

        requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // this layout binds no variables
        return false;
    }
}
