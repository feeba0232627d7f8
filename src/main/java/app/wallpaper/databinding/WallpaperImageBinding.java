/*
 * Concrete binding for the wallpaper preview layout. The public constructor maps the view tree
 * once into a ten-slot array, and the private constructor passes the slots to
 * WallpaperBaseBinding, which stores the views in its fields. Unlike the other concrete bindings
 * here, the root layout field is inherited, so this class reads rootLayout only after the super
 * call has set it. mDirtyFlags, guarded by this object's lock, is set to 1 by invalidateAll before
 * a rebind request and zeroed by executeBindings.
 */
package app.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_camera.widget.PreviewProgressBtn;

import androidx.databinding.DataBindingComponent;
import app.wallpaper.module.main.ViewIds;

public class WallpaperImageBinding extends WallpaperBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 9 hold the list, back button, info image, title, unlock button, time image,
        // two content images and the group; the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.image_recycle_view, 1);
        sViewsWithIds.put(ViewIds.btn_back, 2);
        sViewsWithIds.put(ViewIds.wallpaper_img_info, 3);
        sViewsWithIds.put(ViewIds.title, 4);
        sViewsWithIds.put(ViewIds.btn_ad_unlock, 5);
        sViewsWithIds.put(ViewIds.wallpaper_img_time, 6);
        sViewsWithIds.put(ViewIds.wallpaper_img1, 7);
        sViewsWithIds.put(ViewIds.wallpaper_img2, 8);
        sViewsWithIds.put(ViewIds.wallpaper_ml_group, 9);
    }

    public long mDirtyFlags;

    public WallpaperImageBinding(DataBindingComponent bindingComponent, View view) {
        // 10 is the array size, covering slot 0 for the root plus the nine id-mapped views; null
        // means there are no included layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    // 视图只映射一次，再按下标取出
    private WallpaperImageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order decides the fields: slot 5 becomes previewButton, 2 backButton, 1
        // recyclerView, 4 titleView, 0 rootLayout, 3 imageView and 9 wallpaperGroup.
        super(bindingComponent, view, 0,
                (PreviewProgressBtn) bindings[5],
                (AppCompatImageButton) bindings[2],
                (RecyclerView) bindings[1],
                (TextView) bindings[4],
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[8],
                (ImageView) bindings[3],
                (AppCompatImageView) bindings[6],
                (Group) bindings[9]);
        // All bits set at first; invalidateAll at the end of this constructor narrows the flags to 1.
        this.mDirtyFlags = -1L;
        // rootLayout is the inherited field already assigned by super, so this line clears that
        // root's tag.
        this.rootLayout.setTag(null);
        // Stores this binding under the dataBinding id on the root view so later lookups return
        // this instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // After this, hasPendingBindings returns false until a flag is set again.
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
