/*
 * Concrete binding for the photo-list layout: it resolves each tagged view into one slot of an
 * array and passes the slots, by position, to PhotoListBinding's constructor. The layout binds no
 * variables or expressions. The dirty-flag cycle therefore only tracks whether a rebind is
 * pending: invalidateAll sets a flag and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package app.ui.background.layout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.background.layout.R;

public class ChangeBgPhotoBinding extends PhotoListBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so ids use
     * slots 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.ll_folder, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.down_image, 5);
        sViewsWithIds.put(R.id.photo_list, 6);
        sViewsWithIds.put(R.id.change_bg_photo_ad, 7);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to the single bit
     * 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChangeBgPhotoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root in slot 0 plus the seven ids mapped above; null means this
        // layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ChangeBgPhotoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type the id maps to; for example slot 7 (change_bg_photo_ad)
        // becomes the FrameLayout stored as adLayout.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[2]
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[6]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so it is not taken for a binding tag when the views are mapped
        // again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first bind, so hasPendingBindings is true
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps the flag writes from the UI thread and other threads from
                // overlapping.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so the pass only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
