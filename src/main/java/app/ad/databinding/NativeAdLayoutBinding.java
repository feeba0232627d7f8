/*
 * Concrete binding for a native ad layout, without variables or observed fields. mapBindings walks
 * the view tree once into an eight-slot array, with the root at slot 0 and the seven ids of
 * sViewsWithIds at slots 1 to 7, and the private constructor casts those slots into the
 * AdImageBaseBinding fields. dirtyFlags, guarded by the instance lock, is raised by invalidateAll
 * and cleared by executeBindings.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.camera.face.compress.ViewIds;

import com.google.android.material.imageview.ShapeableImageView;

public class NativeAdLayoutBinding extends AdImageBaseBinding {
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    public NativeAdLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        // 8 is the array size, the root plus seven ids; each slot number in the static block must
        // stay under it.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base binding.
    private NativeAdLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot numbers decide both field and cast: slot 7 must hold an ImageButton and slot 2 a
        // ShapeableImageView, or construction throws ClassCastException.
        super(dataBindingComponent, view, 0, (TextView) bindings[6], (ImageButton) bindings[7], (TextView) bindings[5], (ImageView) bindings[4], (ShapeableImageView) bindings[2], (TextView) bindings[3], (FrameLayout) bindings[1]);

        this.dirtyFlags = -1;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(view) find this object from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings rather than running it now, and it is called
        // after the lock is released.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.container_layout, 1);
        sViewsWithIds.put(ViewIds.ad_logo_iv, 2);
        sViewsWithIds.put(ViewIds.ad_title_tv, 3);
        sViewsWithIds.put(ViewIds.ad_img_star, 4);
        sViewsWithIds.put(ViewIds.ad_desc_tv, 5);
        sViewsWithIds.put(ViewIds.ad_btn_tv, 6);
        sViewsWithIds.put(ViewIds.ad_close_iv, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
