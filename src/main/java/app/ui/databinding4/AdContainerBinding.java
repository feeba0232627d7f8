/*
 * Binds an ad item layout by finding six views in the inflated tree, passing five of them to the
 * SimpleItemBinding constructor and keeping the root ConstraintLayout in its own field. No data
 * reaches the views; mDirtyFlags only records whether a rebind is pending.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import app.ui.feature.main.ResourceIds;

public class AdContainerBinding extends SimpleItemBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slots 1 to 5 come from
     * here, and slot 0, the root, is read separately by the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // variables
    public long mDirtyFlags = -1L;

    public AdContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View androidRoot) {
        // Six is the array size: one root slot plus the five ids in sViewsWithIds.
        this(bindingComponent, androidRoot, ViewDataBinding.mapBindings(bindingComponent, androidRoot, 6, null, sViewsWithIds));
    }

    private AdContainerBinding(DataBindingComponent bindingComponent, View androidRoot, Object[] views) {
        // Arguments follow the superclass's parameter order, not slot order. views[2], the close
        // image, comes first and views[1], the container, last, so reordering either list puts
        // views into the wrong fields.
        super(bindingComponent, androidRoot,0
            , (ImageView) views[2]
            , (TextView) views[4]
            , (ImageView) views[5]
            , (TextView) views[3]
            , (ImageView) views[1]
        );
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        // Stores this binding under the dataBinding key on the root view, so the binding can be
        // looked up from that view later.
        androidRoot.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Every method here reads and writes mDirtyFlags under the instance lock.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int alarmMenuTitle, Object componentActivityInitializationArrays, int TOUCH_DOWN) {
        // No field is observed, so every change notice is ignored.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.container_layout, 1);
        sViewsWithIds.put(ResourceIds.ad_close_iv, 2);
        sViewsWithIds.put(ResourceIds.ad_title_tv, 3);
        sViewsWithIds.put(ResourceIds.ad_desc_tv, 4);
        sViewsWithIds.put(ResourceIds.ad_logo_iv, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
