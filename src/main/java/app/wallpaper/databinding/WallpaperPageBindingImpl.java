/*
 * Concrete binding for the wallpaper page, whose content layout includes the network error layout
 * as a child binding. The static tables describe the included layout and the id-mapped views. The
 * public constructor maps everything once into an eight-slot array and passes the slots to
 * WallpaperPageBinding. The included binding is observed as local field 0, and invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner each reach it as well, so the parent
 * and child are kept in step. mDirtyFlags is guarded by this object's lock and carries bit 0x1 for
 * child changes and bit 0x2 for a full invalidation.
 */
package app.wallpaper.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;

import app.util.codec.StringDecoder;
import app.wallpaper.module.main.LayoutIds;
import app.wallpaper.module.main.ViewIds;

public class WallpaperPageBindingImpl extends WallpaperPageBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 8 matches the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // 下标 1 的布局里包含网络错误布局
        sIncludes.setIncludes(1, new String[]{StringDecoder.decryptString(new byte[]{99, 104, 78, 47, 69, 50, 77, 67, 99, 104, 100, 108, 79, 108, 89, 51, 84, 105, 70, 85, 73, 72, 56, 82, 100, 65, 66, 51, 71, 71, 111, 66, 88, 106, 116, 74, 79, 49, 81, 109, 10}, 5)}, new int[]{2}, new int[]{LayoutIds.wallpaper_layout_network_error});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 hold the title, tabs, pager, loading spinner and loading tip; slot 0 is the
        // root and slot 1 the content layout.
        sViewsWithIds.put(ViewIds.wallpaper_title, 3);
        sViewsWithIds.put(ViewIds.wallpaper_tab, 4);
        sViewsWithIds.put(ViewIds.wallpaper_view_pager, 5);
        sViewsWithIds.put(ViewIds.wallpaper_loading, 6);
        sViewsWithIds.put(ViewIds.wallpaper_loading_tip, 7);
    }

    public final ConstraintLayout rootView;

    public long mDirtyFlags;

    public WallpaperPageBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 8, sIncludes, sViewsWithIds));
    }

    // 视图只映射一次，再按下标取出
    private WallpaperPageBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // 1 is the count of observed local fields, which here is the included binding handled by
        // onFieldChange case 0.
        super(bindingComponent, rootView, 1,
                (NetworkErrorBaseBinding) bindings[2],
                (LinearLayout) bindings[1],
                (SpinKitView) bindings[6],
                (TextView) bindings[3],
                (TabLayout) bindings[4],
                (TextView) bindings[7],
                (ViewPager2) bindings[5]);
        this.mDirtyFlags = -1L;
        // 让被包含的绑定指向当前绑定
        ViewDataBinding errorBinding = this.networkErrorBinding;
        if (errorBinding != null) {
            // Links the child to this binding so the child's rebind requests are routed through
            // this parent.
            setContainedBinding(errorBinding);
        }
        // Clears the content layout's tag, which mapBindings read for the include.
        this.contentLayout.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Tags the root view with this binding so lookups on it return this instance.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Checks this binding's own flags under the lock first, then asks the included binding outside
     * the lock, so pending work in either one counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.networkErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to the included binding, so both use the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.networkErrorBinding.setLifecycleOwner(owner);
    }

    /**
     * value 0 is the included binding; only fieldId 0 from it marks this binding dirty, and any
     * other field or value returns false.
     */
    @Override
    public boolean onFieldChange(int value, Object obj, int fieldId) {
        switch (value) {
            case 0:
                NetworkErrorBaseBinding changedBinding = (NetworkErrorBaseBinding) obj;
                if (fieldId == 0) {
                    synchronized(this) {
                        // Sets the child-change bit without clearing the others; for example,
                        // flags of 2 after invalidateAll become 3.
                        mDirtyFlags |= 0x1;
                    }
                    return true;
                }
                break;
        }
        return false;
    }


    /**
     * Zeroes all of this binding's flags under the lock before running the included binding's
     * pending work.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Clearing this binding also calls executePendingBindings on the included one.
        executeBindingsOn(this.networkErrorBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 sets the full-invalidation bit, leaving bit 0x1 for child field changes.
            this.mDirtyFlags = 2L;
        }
        // The included binding is invalidated before requestRebind runs on this one.
        this.networkErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
