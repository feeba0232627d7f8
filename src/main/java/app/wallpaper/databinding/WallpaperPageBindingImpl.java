package app.wallpaper.databinding;

import O000OOO0.OO00o.oOooO0O0_2;
import O000OOO0.oOo0o0oo.ooOOoO00;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;

import app.base.utils.text.StringDecoder;
import app.wallpaper.module.main.LayoutIds;
import app.wallpaper.module.main.ViewIds;

public class WallpaperPageBindingImpl extends WallpaperPageBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the root, 1 the content layout, 2 the included error binding, and 3 to
        // 7 the views put below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // 下标 1 的布局里包含网络错误布局
        sIncludes.setIncludes(1, new String[]{StringDecoder.decryptString(new byte[]{99, 104, 78, 47, 69, 50, 77, 67, 99, 104, 100, 108, 79, 108, 89, 51, 84, 105, 70, 85, 73, 72, 56, 82, 100, 65, 66, 51, 71, 71, 111, 66, 88, 106, 116, 74, 79, 49, 81, 109, 10}, 5)}, new int[]{2}, new int[]{LayoutIds.wallpaper_layout_network_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.wallpaper_title, 3);
        sViewsWithIds.put(ViewIds.wallpaper_tab, 4);
        sViewsWithIds.put(ViewIds.wallpaper_view_pager, 5);
        sViewsWithIds.put(ViewIds.wallpaper_loading, 6);
        sViewsWithIds.put(ViewIds.wallpaper_loading_tip, 7);
    }

    public final ConstraintLayout rootView;

    public long mDirtyFlags;

    public WallpaperPageBindingImpl(ooOOoO00 bindingComponent, View rootView) {
        // Passing sIncludes makes slot 2 hold the included binding rather than a plain view.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 8, sIncludes, sViewsWithIds));
    }

    // 视图只映射一次，再按下标取出
    private WallpaperPageBindingImpl(ooOOoO00 bindingComponent, View rootView, Object[] bindings) {
        // Field count 1: field 0 is the included error binding, handled in onFieldChange.
        super(bindingComponent, rootView, 1,
                (NetworkErrorBaseBinding) bindings[2],
                (LinearLayout) bindings[1],
                (SpinKitView) bindings[6],
                (TextView) bindings[7],
                (TabLayout) bindings[4],
                (TextView) bindings[3],
                (ViewPager2) bindings[5]);
        this.mDirtyFlags = -1L;
        // 让被包含的绑定指向当前绑定
        ViewDataBinding errorBinding = this.networkErrorBinding;
        if (errorBinding != null) {
            errorBinding.o00o0ooo_3 = this;
        }
        this.contentLayout.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        rootView.setTag(O000OOO0.oOo0o0oo.ooO0oo0.oOooo0Oo.dataBinding, this);
        oo0OoOoo();
    }

    @Override
    public boolean OOOOOO0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Dirty if this binding or the included one has pending flags. The included check runs
        // outside this lock.
        if (this.networkErrorBinding.OOOOOO0()) {
            return true;
        }
        return false;
    }

    @Override
    public void o00o0o0o(oOooO0O0_2 owner) {
        super.o00o0o0o(owner);
        // The included binding gets the same owner, so both follow one lifecycle.
        this.networkErrorBinding.o00o0o0o(owner);
    }

    @Override
    public boolean onFieldChange(int value, Object obj, int fieldId) {
        // Only field 0 (the included binding) with fieldId 0 counts. Every other case returns
        // false and leaves the flags unchanged.
        switch (value) {
            case 0:
                NetworkErrorBaseBinding changedBinding = (NetworkErrorBaseBinding) obj;
                if (fieldId == 0) {
                    synchronized(this) {
                        // ORs in bit 0x1 and keeps any bits already set.
                        mDirtyFlags |= 0x1;
                    }
                    return true;
                }
                break;
        }
        return false;
    }


    @Override
    public void o0oo0OOO() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Clearing this binding also calls o0oOoO on the included one.
        this.networkErrorBinding.o0oOoO();
    }

    @Override
    public void oo0OoOoo() {
        synchronized (this) {
            // Uses bit 0x2, which leaves 0x1 for changes reported by the included binding.
            this.mDirtyFlags = 2L;
        }
        // The included binding is invalidated before o0O00000 runs on this one.
        this.networkErrorBinding.oo0OoOoo();
        o0O00000();
    }


}
