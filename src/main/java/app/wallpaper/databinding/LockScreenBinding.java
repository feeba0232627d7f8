package app.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import O000OOO0.oOo0o0oo.ooOOoO00;
import app.wallpaper.module.main.ViewIds;

public class LockScreenBinding extends LottieBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, 1 the animation and 2 the tips title, so mapBindings gets 3 slots.
        sViewsWithIds.put(ViewIds.lockScreenAnim, 1);
        sViewsWithIds.put(ViewIds.tipsTitle, 2);
    }

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags;

    public LockScreenBinding(ooOOoO00 bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, null, sViewsWithIds));
    }

    // 视图只映射一次，再按下标取出
    private LockScreenBinding(ooOOoO00 bindingComponent, View rootView, Object[] bindings) {
        // Slots 1 and 2 are passed to LottieBinding in the order it declares them.
        super(bindingComponent, rootView, 0,
                (LottieAnimationView) bindings[1],
                (AppCompatTextView) bindings[2]);
        // Replaced by 1 when oo0OoOoo runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets callers look this binding up from its root view.
        rootView.setTag(O000OOO0.oOo0o0oo.ooO0oo0.oOooo0Oo.dataBinding, this);
        oo0OoOoo();
    }

    @Override
    public boolean OOOOOO0() {
        synchronized (this) {
            // Nonzero flags mean pending work. Access is guarded by this.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void o0oo0OOO() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void oo0OoOoo() {
        synchronized (this) {
            // One bit is enough, because this layout has no variables.
            this.mDirtyFlags = 1L;
        }
        o0O00000();
    }

    @Override
    public boolean onFieldChange(int value,  Object obj, int fieldId) {
        return false;
    }


}
