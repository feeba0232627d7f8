/*
 * Binds layout wallpaper_setting_with_btn_dialog. mapBindings fills four slots: the root at 0, and
 * the left button, loading view and right button at 1 to 3. The private constructor passes those
 * three to SpinKitBaseBinding and null for the views this layout does not map. Only dirtyFlags is
 * tracked, always under the binding's lock.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import cn.kfandroidqf.kztctssquare.R;

import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Binding of layout wallpaper_setting_with_btn_dialog (the loading dialog with two buttons), made by the lib_camera
 * mapper: the views that {@link SpinKitBaseBinding} keeps; it declares no variables, so a binding pass only clears
 * dirtyFlags.
 */
public class WallpaperSettingWithBtnDialogBinding extends SpinKitBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.left_button, 1);
        sViewsWithIds.put(R.id.loading_view, 2);
        sViewsWithIds.put(R.id.right_button, 3);
    }

    public WallpaperSettingWithBtnDialogBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private WallpaperSettingWithBtnDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The argument order is fixed by SpinKitBaseBinding's constructor, and the three nulls
        // leave those superclass fields empty for this layout.
        super(component, view, 0, null, null, (Button) bindings[1], null, (SpinKitView) bindings[2],
                (Button) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // With this tag, DataBindingUtil.getBinding on the view finds this binding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, means a pass is pending.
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
        // False is returned for every id, so a variable set on this binding is reported as not
        // used.
        return false;
    }
}
