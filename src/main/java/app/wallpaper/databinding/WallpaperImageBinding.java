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

import O000OOO0.oOo0o0oo.ooOOoO00;
import app.wallpaper.module.main.ViewIds;

public class WallpaperImageBinding extends WallpaperBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the bindings array. Slot 0 is the root, so 10 slots cover indices 0
        // to 9.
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

    public WallpaperImageBinding(ooOOoO00 bindingComponent, View view) {
        // The count 10 must stay one more than the largest slot in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    // 视图只映射一次，再按下标取出
    private WallpaperImageBinding(ooOOoO00 bindingComponent, View view, Object[] bindings) {
        // Each cast must match the view type in the layout, or a ClassCastException is thrown
        // here.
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
        // All bits set at first; oo0OoOoo at the end of this constructor narrows the flags to 1.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so it can be found again from the view.
        view.setTag(O000OOO0.oOo0o0oo.ooO0oo0.oOooo0Oo.dataBinding, this);
        oo0OoOoo();
    }

    @Override
    public boolean OOOOOO0() {
        synchronized (this) {
            // Any nonzero flag means pending work. mDirtyFlags is read and written under this
            // lock.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }

    }

    @Override
    public void o0oo0OOO() {
        synchronized (this) {
            // After this, OOOOOO0 returns false until a flag is set again.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void oo0OoOoo() {
        synchronized (this) {
            // Bit 1 is the only flag this binding sets; it has no variables.
            this.mDirtyFlags = 1L;
        }
        o0O00000();
    }

    @Override
    public boolean onFieldChange(int value,  Object obj, int fieldId) {
        return false;
    }
}
