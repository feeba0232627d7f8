/*
 * Concrete binding for the wallpaper dialog, a LinearLayout root with four text options. The
 * public constructor maps the views once into a five-slot array, and the private constructor hands
 * four slots to DialogTextBinding in a specific order. mDirtyFlags is guarded by this object's
 * lock. invalidateAll sets it to 1 and requests a rebind, executeBindings zeroes it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import app.wallpaper.module.main.ViewIds;

/**
 * 壁纸弹窗布局：锁屏、桌面、锁屏和桌面、取消
 */
public class WallpaperDialogBinding extends DialogTextBinding {

    /**
     * Assigns slots 1 to 4 to the lock screen, desktop, both, and cancel options; slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.wallpaper_dialog_lock_screen, 1);
        sViewsWithIds.put(ViewIds.wallpaper_dialog_lock_desktop, 2);
        sViewsWithIds.put(ViewIds.wallpaper_dialog_lock_screen_and_desktop, 3);
        sViewsWithIds.put(ViewIds.wallpaper_dialog_lock_cancel, 4);
    }

    public final LinearLayout rootLayout;

    public long mDirtyFlags;

    public WallpaperDialogBinding(DataBindingComponent bindingComponent, View rootView) {
        // 5 covers the root plus the four mapped text views; null means there are no included
        // layouts.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 5, null, sViewsWithIds));
    }

    // 视图只映射一次，再按下标取出
    private WallpaperDialogBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The argument order makes firstText slot 4 (cancel), secondText slot 2 (desktop),
        // thirdText slot 1 (lock screen) and fourthText slot 3 (both), so field names do not
        // follow slot order.
        super(bindingComponent, rootView, 0,
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[3]);
        // Replaced by 1 when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, then tags the root view with this binding so later lookups return
        // the same instance.
        this.rootLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
