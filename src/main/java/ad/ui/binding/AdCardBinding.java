/*
 * Binds the card ad layout: the public constructor collects six id'd views plus the root through
 * mapBindings, casts them into the AdButtonBinding constructor, and registers this binding on the
 * root view. The layout has no variables or observable fields, so the dirty-flag cycle only marks
 * the binding pending at creation and clears it on the first executeBindings.
 */
package ad.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ad.module.ui.R;

public class AdCardBinding extends AdButtonBinding {
    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 belongs to the root, so the
     * ids take slots 1 to 6.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.container_layout, 1);
        viewIdMap.put(R.id.ad_title_tv, 2);
        viewIdMap.put(R.id.ad_btn, 3);
        viewIdMap.put(R.id.ad_desc_tv, 4);
        viewIdMap.put(R.id.ad_logo_iv, 5);
        viewIdMap.put(R.id.ad_close_iv, 6);
    }

    public AdCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // 7 is one more than the highest slot (6); an id absent from the inflated view leaves its
        // slot null.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIdMap));
    }

    private AdCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are reordered to the parent's parameter order, e.g. slot 3 (ad_btn) goes first as
        // the Button; a view of another type at a mapped id fails here with ClassCastException.
        super(dataBindingComponent, view, 0, (Button) objArr[3], (ImageButton) objArr[6], (TextView) objArr[4], (ImageView) objArr[5], (TextView) objArr[2], (FrameLayout) objArr[1]);

        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // No view is written here; clearing the flag is all that makes hasPendingBindings
            // return false afterwards.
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
        requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
