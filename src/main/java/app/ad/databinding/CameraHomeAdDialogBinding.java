/*
 * Binds layout camera_home_ad_dialog. mapBindings gathers the root and the two views with ids into
 * a three-slot array, and the private constructor hands slots 2 and 1 to ImageFrameBinding, keeps
 * slot 0 as the root and tags the view with this binding. dirtyFlags is read and written only
 * under the binding's lock, and any nonzero value means a pass is pending.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import cn.kfandroidqf.kztctssquare.R;

/**
 * Binding for layout camera_home_ad_dialog: a FrameLayout root holding the ad frame and the close image; it
 * declares no variables, so a binding pass only clears dirtyFlags.
 */
public class CameraHomeAdDialogBinding extends ImageFrameBinding {
    public final FrameLayout rootLayout;
    public long dirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    public CameraHomeAdDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        // Three slots: 0 is the root, 1 and 2 come from sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private CameraHomeAdDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[2], (FrameLayout) bindings[1]);

        // This -1 does not last, because invalidateAll at the end of the constructor sets the flag
        // to 1.
        this.dirtyFlags = -1;

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // With this tag, DataBindingUtil.getBinding on the view returns this instance.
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
        // requestRebind leads to executeBindings, which resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, although nothing is stored.
        return true;
    }
}
