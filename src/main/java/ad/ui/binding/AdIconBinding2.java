/*
 * Binds the icon ad layout: mapBindings gathers the icon, title, logo and close views plus the
 * root into five slots, which are cast and handed to AdImageBaseBinding. No variables or
 * observable fields exist, so the binding is dirty only from construction until executeBindings
 * clears the flag.
 */
package ad.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ad.module.ui.R;

public class AdIconBinding2 extends AdImageBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.ad_icon_iv, 1);
        viewIdMap.put(R.id.ad_title_tv, 2);
        viewIdMap.put(R.id.ad_logo_iv, 3);
        viewIdMap.put(R.id.ad_close_iv, 4);
    }

    public AdIconBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIdMap));
    }

    private AdIconBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // AdImageBaseBinding takes three ImageViews then a TextView: close (slot 4), icon (slot
        // 1), logo (slot 3), then title (slot 2).
        super(dataBindingComponent, view, 0, (ImageView) objArr[4], (ImageView) objArr[1], (ImageView) objArr[3], (TextView) objArr[2]);

        // -1 is replaced by 1 in invalidateAll below; either way the flag is nonzero, so
        // hasPendingBindings is true until the first executeBindings.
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
