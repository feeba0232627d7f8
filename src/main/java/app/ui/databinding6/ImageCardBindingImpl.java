/*
 * Maps the views of the ad card layout into the fields of ImageCardBinding. The public constructor
 * runs mapBindings over nine slots using sViewsWithIds, and the private constructor casts each
 * slot in the base constructor's order. There are no variables or observed fields. The flag
 * methods only record whether a rebind is pending, and the rebind clears the flag without writing
 * to any view.
 */
package app.ui.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.tz.gg.zz.popup.view.IconImageView;
import com.vellafen.admodule.ui.CompatRecycledImageView;

import cn.kfandroidqf.kztctssquare.R;

/** Binding of the ad card layout es_content_ad_view: no variables, only the eight views of {@link ImageCardBinding}. */
public class ImageCardBindingImpl extends ImageCardBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 8 must match the indexes cast in the private constructor. Slot 0 is the root,
        // so mapBindings is asked for nine.
        sViewsWithIds.put(R.id.ad_title_tv, 1);
        sViewsWithIds.put(R.id.ad_close_iv, 2);
        sViewsWithIds.put(R.id.ad_container, 3);
        sViewsWithIds.put(R.id.ad_desc_tv, 4);
        sViewsWithIds.put(R.id.ad_icon_iv, 5);
        sViewsWithIds.put(R.id.ad_pic, 6);
        sViewsWithIds.put(R.id.ad_logo_iv, 7);
        sViewsWithIds.put(R.id.ad_name, 8);
    }

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Starts at -1 with every bit set, so a rebind is reported as pending until executeBindings
     * first runs.
     */
    private long dirtyFlags = -1L;

    public ImageCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ImageCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view declared at that id. For example, slot 5 (ad_icon_iv) must
        // be an IconImageView and slot 6 (ad_pic) a ShapeableImageView, or the constructor throws
        // ClassCastException.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (ImageButton) bindings[2],
                (FrameLayout) bindings[3],
                (TextView) bindings[4],
                (IconImageView) bindings[5],
                (ShapeableImageView) bindings[6],
                (CompatRecycledImageView) bindings[7],
                (TextView) bindings[8]);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding under the data binding tag on the root, so the library can look it
        // up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value with 1 and requests a rebind. That rebind only
            // sets the flag back to zero.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
