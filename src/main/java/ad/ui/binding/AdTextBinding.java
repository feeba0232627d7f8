/*
 * Binds the text-button ad layout: container, title, button text, logo and close views are found
 * by id through mapBindings and passed to AdBaseBinding, and the binding registers itself on the
 * root view. The layout has no variables, so the dirty flag is set at construction and
 * executeBindings only clears it.
 */
package ad.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ad.module.ui.R;

public class AdTextBinding extends AdBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.container_layout, 1);
        viewIdMap.put(R.id.ad_title_tv, 2);
        viewIdMap.put(R.id.ad_btn_tv, 3);
        viewIdMap.put(R.id.ad_logo_iv, 4);
        viewIdMap.put(R.id.ad_close_iv, 5);
    }

    public AdTextBinding(DataBindingComponent dataBindingComponent, View view) {
        // Six slots: 0 for the root ConstraintLayout plus ids mapped to 1 through 5; an id missing
        // from the view leaves its slot null.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
    }

    private AdTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // AdBaseBinding receives ad_btn_tv (slot 3) as a TextView first, then the close
        // ImageButton (slot 5), logo (slot 4), title (slot 2) and container (slot 1).
        super(dataBindingComponent, view, 0, (TextView) objArr[3], (ImageButton) objArr[5], (ImageView) objArr[4], (TextView) objArr[2], (FrameLayout) objArr[1]);

        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero means invalidateAll ran after the last executeBindings.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


    @Override
    public boolean onFieldChange(int index, Object object, int i2) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called after leaving the synchronized block, so the lock is not held while a rebind is
        // scheduled.
        requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables
        boolean variableSet = true;
        return variableSet;
    }
}
