/*
 * Binds one row to a Snapshot model: the key becomes the title text, the active flag picks an up
 * or down arrow, and the pinned flag picks a checked or unchecked box. setModel and invalidateAll
 * set bits in dirtyFlags and request a rebind. executeBindings then swaps the flags to zero under
 * the lock and refreshes all three views whenever bit 1 or bit 2 was set.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.cache.request.Snapshot;
import app.ui.DrawableIds;
import app.ui.ViewIds;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSizeBinding extends ImageTextBinding3 {

    /**
     * Maps the title view's id to slot 4 of the five-slot array built by mapBindings. Slots 1 to 3
     * are filled from binding tags, and slot 0 holds the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before the
     * first bind.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(ViewIds.item_size_tv, 4);
    }

    public ItemSizeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ItemSizeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[4]);
        // Clearing the binding tags after lookup leaves the views' tag slots free. The root is
        // then tagged with this binding so it can be found from the view.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void setModel(Snapshot model) {
        this.model = model;
        synchronized (this) {
            // Bit 1 marks a model change. On a fresh binding this makes the flags 2 | 1 = 3.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Snapshot model = this.model;
        boolean pinned = false;
        boolean active = false;
        String key = null;
        // Bits 1 (model set) and 2 (invalidateAll) are the only triggers. For example, flags of 3
        // after setModel give dirty = 3, and all views refresh.
        long dirty = dirtyFlags & 3L;
        Drawable downIcon = null;
        Drawable rightIcon = null;
        if (dirty != 0L) {
            // With a null model, active and pinned stay false and key stays null. The views then
            // show the down arrow, the unchecked box and a null text.
            if (model != null) {
                active = model.getActive();
                pinned = model.getPinned();
                key = model.getKey();
            }
            if ((dirty & 3L) != 0L) {
                // These branch bits are ORed into the local copy only, after the field was already
                // reset to zero.
                dirtyFlags |= active ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= pinned ? 8L : 4L;
            }
            // The arrow drawable goes to the rightIcon view and the check drawable to the leftIcon
            // view, despite the local variable names.
            downIcon = AppCompatResources.getDrawable(this.rightIcon.getContext(), active ? DrawableIds.cleanup_icon_arrow_up : DrawableIds.cleanup_icon_arrow_down);
            rightIcon = AppCompatResources.getDrawable(this.leftIcon.getContext(), pinned ? DrawableIds.cleanup_icon_check_sel : DrawableIds.cleanup_icon_check_nor);
        }
        if ((dirty & 3L) != 0L) {
            this.leftIcon.setImageDrawable(rightIcon);
            this.rightIcon.setImageDrawable(downIcon);
            TextViewBindingAdapter.setText(this.titleView, key);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the model variable is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (cn.kfandroidqf.kztctssquare.BR.model == variableId) {
            setModel((Snapshot) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
