/*
 * Binds the preview pager layout: seven id'd views go to ViewPagerBinding and the root
 * ConstraintLayout is kept as rootContainer. After construction the only state is dirtyFlags,
 * which invalidateAll sets to 0x1 and executeBindings clears. The binding declares no variables
 * and observes no fields.
 */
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

    /**
     * Slots 1 to 7 hold the listed ids. Slot 0 is the root, so mapBindings below is asked for 8.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    // views
    @NonNull
    public final ConstraintLayout rootContainer;

    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(IdRes.view_pager, 1);
        VIEWS_WITH_IDS.put(IdRes.back, 2);
        VIEWS_WITH_IDS.put(IdRes.position_tip, 3);
        VIEWS_WITH_IDS.put(IdRes.size_total, 4);
        VIEWS_WITH_IDS.put(IdRes.bottom_layout, 5);
        VIEWS_WITH_IDS.put(IdRes.delete_media, 6);
        VIEWS_WITH_IDS.put(IdRes.resume_media, 7);
    }

    public PreviewPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    private PreviewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: back (slot 2) comes first
        // and view_pager (slot 1) comes last.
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
        // Lets DataBindingUtil.getBinding(root) return this binding later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 with 0x1 and schedules the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending in hasPendingBindings until executeBindings resets it to 0 under
            // the same lock.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so every change reports false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any id as set without storing a value.
        boolean variableSet = true;
        return variableSet;
    }
}
