/*
 * Fills an item card from a TypedValue2: the name goes to the subtitle, the value to the title,
 * and the type decides whether the icon or the title is shown. setItem sets bit 0x1 in mDirtyFlags
 * and invalidateAll sets bit 0x2; each then requests a rebind. executeBindings later takes and
 * clears those flags under the lock and writes the views only if either bit was set. The
 * constructor maps five view slots, clears their binding tags and starts fully invalidated.
 */
package app.ui.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding3.ViewIds;
import app.model3.TypedValue2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemCardDetailBinding extends ItemCardBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(TypedValue2 typedValue2) {
        // The item is stored before the flag is raised so the rebind that follows reads the new
        // value.
        this.item = typedValue2;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        // Observers of property 7 are told first; the views themselves change only when the
        // scheduled rebind runs.
        this.notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        String titleText;
        String subtitleText;
        long dirtyFlags;
        int iconVisibility;
        int titleVisibility;
        // Flags are copied and reset under the lock, so a setItem that arrives during this pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        TypedValue2 currentItem = this.item;
        titleText = null;
        // holds the item type until it is turned into the icon visibility
        iconVisibility = 0;
        // Bit 0x1 comes from setItem and bit 0x2 from invalidateAll; either one means the views
        // must be rewritten.
        long changedFlags = dirtyFlags & 3L;
        int hiddenWhenIcon;
        if (changedFlags != 0) {
            subtitleText = null;
            // With a null item both texts stay null and the type stays 0, so the icon is hidden
            // and the title is shown.
            if (currentItem != null) {
                subtitleText = currentItem.getName();
                titleText = currentItem.getValue();
                iconVisibility = currentItem.getType();
            }

            // type 1 shows the icon and hides the title
            boolean showIcon;
            if (iconVisibility == 1) {
                showIcon = true;
            } else {
                showIcon = false;
            }

            if (changedFlags != 0) {
                if (showIcon) {
                    dirtyFlags |= 8L;
                    changedFlags = 32L;
                } else {
                    dirtyFlags |= 4L;
                    changedFlags = 16L;
                }

                dirtyFlags |= changedFlags;
            }

            // Visibility 0 is View.VISIBLE and 8 is View.GONE. For type 1 the icon gets 0 and the
            // title 8; for type 2 the icon gets 8 and the title 0.
            if (showIcon) {
                iconVisibility = 0;
            } else {
                iconVisibility = 8;
            }

            if (showIcon) {
                hiddenWhenIcon = 8;
            } else {
                hiddenWhenIcon = 0;
            }

            titleVisibility = hiddenWhenIcon;
        } else {
            // Nothing was requested, so these defaults are never written because the check below
            // fails.
            subtitleText = null;
            titleVisibility = 0;
        }

        // Writes all four view properties together whenever an item change or a full invalidation
        // was requested.
        if ((dirtyFlags & 3L) != 0L) {
            this.iconView.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(this.titleView, titleText);
            this.titleView.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x2 so a full invalidation stays distinct from an item change while still
            // falling within the mask 3 that executeBindings checks.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.detail_desc_layout, 4);
    }

    public ItemCardDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root layout, 1 the subtitle, 2 the title, 3 the icon, and 4 the
        // FrameLayout found by id through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemCardDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (FrameLayout) bindings[4], (TextView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings read from these views once they have been mapped.
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the item variable is accepted; a value of another type throws ClassCastException,
        // and any other id returns false.
        if (cn.kfandroidqf.kztctssquare.BR.item == variableId) {
            setItem((TypedValue2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
