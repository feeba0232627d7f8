/*
 * Concrete binding for the network error layout, a LinearLayout root with a refresh button. The
 * public constructor maps the views once into a two-slot array and hands the button to
 * NetworkErrorBaseBinding. mDirtyFlags is guarded by this object's lock: invalidateAll sets it to
 * 1 and requests a rebind, and executeBindings resets it to 0. When the layout is included by
 * WallpaperPageBindingImpl, that parent calls invalidateAll, hasPendingBindings and
 * setLifecycleOwner on this binding.
 */
package app.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;
import app.wallpaper.module.main.ViewIds;

public class NetworkErrorBinding extends NetworkErrorBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The refresh button goes to slot 1, and the root occupies slot 0.
        sViewsWithIds.put(ViewIds.btn_refresh_network, 1);
    }

    public final LinearLayout rootLayout;

    public long mDirtyFlags;

    public NetworkErrorBinding(DataBindingComponent bindingComponent, View rootView) {
        // 2 is the array size (root plus button); null means this layout includes no other layout.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 2, null, sViewsWithIds));
    }

    // 视图只映射一次，再按下标取出
    private NetworkErrorBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0,
                (AppCompatButton) bindings[1]);
        // Replaced by 1 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, then tags the root view with this binding so the same instance is
        // found on later lookups.
        this.rootLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any flag is set; executeBindings clears it.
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
