package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.gallery.ui.IdRes;

public class PreviewPagerBinding extends ViewPagerBinding {

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    // views
    @NonNull
    public final ConstraintLayout rootContainer;

    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Seven ids plus the root at slot 0 give the size 8 passed below; each index must match
        // its cast in the private constructor.
        VIEWS_WITH_IDS.put(IdRes.view_pager, 1);
        VIEWS_WITH_IDS.put(IdRes.back, 2);
        VIEWS_WITH_IDS.put(IdRes.position_tip, 3);
        VIEWS_WITH_IDS.put(IdRes.size_total, 4);
        VIEWS_WITH_IDS.put(IdRes.bottom_layout, 5);
        VIEWS_WITH_IDS.put(IdRes.delete_media, 6);
        VIEWS_WITH_IDS.put(IdRes.resume_media, 7);
    }

    public PreviewPagerBinding(@Nullable O000OOO0.oOo0o0oo.ooOOoO00 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, oo00oOO(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    private PreviewPagerBinding(O000OOO0.oOo0o0oo.ooOOoO00 bindingComponent, View root, Object[] bindings) {
        // Four TextViews are passed in a row, so a swap compiles and binds the wrong view; the
        // root is kept apart in rootContainer.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (ViewPager2) bindings[1]
        );
        this.rootContainer = (ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        root.setTag(O000OOO0.oOo0o0oo.ooO0oo0.oOooo0Oo.dataBinding, this);
        this.oo0OoOoo();
    }

    @Override
    public void o0oo0OOO() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public void oo0OoOoo() {
        synchronized (this) {
            // Any nonzero value counts as pending in OOOOOO0 until o0oo0OOO resets it to 0 under
            // the same lock.
            dirtyFlags = 0x1L;
        }
        o0O00000();
    }

    @Override
    public boolean OOOOOO0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean o0o00Oo0(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }
}
