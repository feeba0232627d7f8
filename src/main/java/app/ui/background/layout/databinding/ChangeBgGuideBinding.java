/*
 * Binds the guide screen. mapBindings fills an eight-slot array with the root and seven views
 * found by id, and the constructor passes the cast views to ChangeBgGuideBase. No fields are
 * observed and no variables are stored. The only state is one whole-layout dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package app.ui.background.layout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.background.layout.ViewIds;

public class ChangeBgGuideBinding extends ChangeBgGuideBase  {

    /**
     * Slot 0 is the root ConstraintLayout, so the ids take slots 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(ViewIds.btn_back, 1);
        sViewsWithIds.put(ViewIds.title, 2);
        sViewsWithIds.put(ViewIds.image_view_pager, 3);
        sViewsWithIds.put(ViewIds.cl_btn, 4);
        sViewsWithIds.put(ViewIds.tv_model_show_tips, 5);
        sViewsWithIds.put(ViewIds.btn_now_use, 6);
        sViewsWithIds.put(ViewIds.lottie_finger, 7);
    }

    public ChangeBgGuideBinding(androidx.databinding.DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 8, null, sViewsWithIds));
    }
    private ChangeBgGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot order. For example, slot 6
        // (btn_now_use) comes second and slot 4 (cl_btn) third.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[3]
                , (com.airbnb.lottie.LottieAnimationView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial all-ones mDirtyFlags with 0x1; the field initialiser set that value
        // before this body ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, since executeBindings applies nothing else for
        // this layout.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL; 
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
