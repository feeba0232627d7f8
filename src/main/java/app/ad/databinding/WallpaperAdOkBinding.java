/*
 * Concrete binding for the wallpaper ad success layout, rooted in a LinearLayout, with no
 * variables or observed fields. mapBindings fills a six-slot array, with the root at 0 and the
 * five ids of sViewsWithIds at 1 to 5, which the private constructor casts into
 * WallpaperAdBaseBinding. dirtyFlags, guarded by the instance lock, tracks pending work between
 * invalidateAll and executeBindings.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.camera.face.compress.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

public class WallpaperAdOkBinding extends WallpaperAdBaseBinding {
    public final LinearLayout rootLayout;
    public long dirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    public WallpaperAdOkBinding(DataBindingComponent dataBindingComponent, View view) {
        // 6 is the root plus five ids; every slot number in the static block must stay under it.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base binding.
    private WallpaperAdOkBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 5 becomes okImage, slot 4 container and slot 2 okAnimation; slot 2 must hold a
        // LottieAnimationView or the cast throws ClassCastException.
        super(dataBindingComponent, view, 0, (ImageView) bindings[5], (FrameLayout) bindings[4], (TextView) bindings[3], (LottieAnimationView) bindings[2], (ImageView) bindings[1]);

        this.dirtyFlags = -1;

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules its first executeBindings pass.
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
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.wallpaper_ad_ok_img, 1);
        sViewsWithIds.put(ViewIds.wallpaper_ad_ok_ani, 2);
        sViewsWithIds.put(ViewIds.wallpaper_ad_ok, 3);
        sViewsWithIds.put(ViewIds.wallpaper_ad_container, 4);
        sViewsWithIds.put(ViewIds.adCloseBtn, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id is accepted and the value ignored, since no variables are declared.
        return variableSet;
    }
}
