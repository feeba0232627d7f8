/*
 * Binds a list item whose model's dirty value decides the title's text color. setModel stores the
 * model and sets bit 1, and invalidateAll sets bit 2. Both then request a rebind. executeBindings
 * takes a snapshot of the bits, clears them, and recolors the title when either bit is set.
 * setVariable is the generic entry point, and it routes the model variable id to setModel.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.cache.request.ParcelableScene;
import app.cache.request.UpdateRecord;
import app.ui.ViewIds;
import base.theme.ThemeColors;

public class JumpItemBinding extends ItemBinding {

    /**
     * Maps three view ids to slots 2 to 4. Slots 0 and 1 come from binding tags, which is why only
     * titleText and rootLayout have their tags cleared.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public JumpItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private JumpItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[4], (ImageView) bindings[3],
                (ImageView) bindings[2], (ConstraintLayout) bindings[0]);
        // Starts with every bit set. invalidateAll then narrows this to bit 2, so the first pass
        // still recolors the title.
        this.mDirtyFlags = -1L;
        this.titleText.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setModel(@Nullable ParcelableScene model) {
        // The field is written before the bits are marked, so a pass scheduled by this call reads
        // the new model.
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        super.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits under the same lock used by setModel means a model set
        // during a pass keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        UpdateRecord value = this.model;
        boolean valueDirty = false;

        // Mask 3 covers bit 1 from setModel and bit 2 from invalidateAll. For example, flags 1
        // after setModel give 1&3=1, so the color is recomputed.
        long valueDirtyL = dirtyFlags & 3L;
        if (valueDirtyL != 0L) {
            // A null model leaves valueDirty false, so the else branch runs.
            if (value != null) {
                valueDirty = value.dirty;
            }
            if (valueDirtyL != 0L) {
                TextView titleText = this.titleText;
                // When the model is dirty, the color comes from the theme through the title's own
                // context.
                if (valueDirty) {
                    Context context = titleText.getContext();
                    titleText.setTextColor(ThemeColors.getThemeColor(context));
                } else {
                    titleText.setTextColor(Color.parseColor(""));
                }
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.item_jump_iv, 2);
        sViewsWithIds.put(ViewIds.item_jump_arrow_iv, 3);
        sViewsWithIds.put(ViewIds.item_business_name_tv, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A value of the wrong type under the model id throws
        // ClassCastException.
        if (cn.kfandroidqf.kztctssquare.BR.model == variableId) {
            setModel((ParcelableScene) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
