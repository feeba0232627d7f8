/*
 * Binds the simple native ad layout: mapBindings fills six slots, slot 0 being the
 * ConstraintLayout root, and the rest go, cast and reordered, to AdContentBinding's public fields.
 * With no variables or observed fields, executeBindings has nothing to write and only resets the
 * dirty flag.
 */
package ad.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ad.module.ui.R;

public class AdSimpleBinding extends AdContentBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.container_layout, 1);
        viewIdMap.put(R.id.ad_close_iv, 2);
        viewIdMap.put(R.id.ad_title_tv, 3);
        viewIdMap.put(R.id.ad_desc_tv, 4);
        viewIdMap.put(R.id.ad_logo_iv, 5);
    }

    public AdSimpleBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
    }

    private AdSimpleBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Trace of the reordering: iconView gets slot 2 (ad_close_iv), titleView slot 4
        // (ad_desc_tv), logoView slot 5, descView slot 3 (ad_title_tv), containerLayout slot 1.
        super(dataBindingComponent, view, 0, (ImageView) objArr[2], (TextView) objArr[4], (ImageView) objArr[5], (TextView) objArr[3], (FrameLayout) objArr[1]);

        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        // Storing this under the dataBinding key lets DataBindingUtil.getBinding on the root view
        // return this instance.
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
