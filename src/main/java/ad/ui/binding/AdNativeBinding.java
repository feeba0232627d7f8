/*
 * Concrete binding for a native ad layout whose base is AdLottieBinding. mapBindings fills ten
 * slots: the root and the nine ids in sViewsWithIds, including a LottieAnimationView. The private
 * constructor hands the cast views up, passing the root last, and then uses the rootLayout the
 * superclass holds. dirtyFlags marks a pending pass, which only clears it.
 */
package ad.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;

import ad.ui.core.ViewIds;

public class AdNativeBinding extends AdLottieBinding {

    /**
     * -1 until invalidateAll sets 1, and executeBindings resets it to 0. It is read and written
     * under the object's lock.
     */
    public long dirtyFlags = -1;

    /**
     * View id to slot. Slot 0 is the root, and nine ids give the count 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.content_layout, 1);
        sViewsWithIds.put(ViewIds.container_layout, 2);
        sViewsWithIds.put(ViewIds.ad_icon_iv, 3);
        sViewsWithIds.put(ViewIds.ad_title_tv, 4);
        sViewsWithIds.put(ViewIds.ad_desc_tv, 5);
        sViewsWithIds.put(ViewIds.ad_lottie, 6);
        sViewsWithIds.put(ViewIds.ad_btn_tv, 7);
        sViewsWithIds.put(ViewIds.ad_close_iv, 8);
        sViewsWithIds.put(ViewIds.ad_logo_iv, 9);
    }

    public AdNativeBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private AdNativeBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments start with the button text (slot 7), the close view (slot 8) and the
        // description (slot 5). They end with the container FrameLayout (slot 2), the content
        // ConstraintLayout (slot 1) and the root (slot 0). Slot 6 must be a LottieAnimationView,
        // or the cast throws.
        super(dataBindingComponent, view, 0, (TextView) bindings[7], (ImageView) bindings[8], (TextView) bindings[5], (ImageView) bindings[3], (ImageView) bindings[9], (LottieAnimationView) bindings[6], (TextView) bindings[4], (FrameLayout) bindings[2], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0]);
        // rootLayout is read from the superclass, which got slot 0 as its last argument. The tag
        // is cleared because it was only used for mapping.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so the library can find it from the view.
        view.setTag(R.id.dataBinding, this);
        // Leaves the binding dirty with its first pass scheduled.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Locked read that pairs with the locked writes.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written; only the flag is reset.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Requested after the synchronized block ends.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as accepted and stores none.
        boolean variableSet = true;
        return variableSet;
    }
}
