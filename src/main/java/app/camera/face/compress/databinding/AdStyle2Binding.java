/*
 * Wraps the views of the camera_ad_style2 card for AdContentBaseBinding. It finds them once by id
 * and passes them to the base constructor. Its only state is dirtyFlags, which invalidateAll sets
 * and executeBindings clears under the binding's lock.
 */
package app.camera.face.compress.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ad.databinding.AdContentBaseBinding;
import app.camera.face.compress.ViewIds;

/**
 * Binding of layout camera_ad_style2 (the second camera ad card), made by the lib_camera mapper: the six views of
 * {@link AdContentBaseBinding}; it declares no variables, so a binding pass only clears dirtyFlags.
 */
public class AdStyle2Binding extends AdContentBaseBinding {
    /**
     * Slot numbers follow the order in which the base constructor takes its views; slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.ad_title_tv, 1);
        sViewsWithIds.put(ViewIds.ad_desc_tv, 2);
        sViewsWithIds.put(ViewIds.ad_logo_iv, 3);
        sViewsWithIds.put(ViewIds.ad_img_star, 4);
        sViewsWithIds.put(ViewIds.ad_btn_tv, 5);
        sViewsWithIds.put(ViewIds.container_layout, 6);
    }

    public AdStyle2Binding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private AdStyle2Binding(DataBindingComponent component, View view, Object[] bindings) {
        // Casts each slot to its view type. If the view at one of these ids in the layout has
        // another type, construction fails here with a ClassCastException.
        super(component, view, 0, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3],
                (ImageView) bindings[4], (TextView) bindings[5], (FrameLayout) bindings[6]);
        ((View) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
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
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, since this binding declares no variables to set.
        return false;
    }
}
