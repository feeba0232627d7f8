/*
 * Data binding for an item panel laid out in a ConstraintLayout with three text views, a preview
 * image, a running border view, a button, a logo image and a close button; mapBindings collects
 * them into nine slots and RunningBorderBinding receives them. With no variables to bind, a single
 * dirty flag tracks state: invalidateAll sets it to 1 and requests a rebind, executeBindings
 * resets it to 0, and hasPendingBindings is true while it is nonzero.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.RunningBorderView;
import com.tz.gg.kits.textscale.TextScaleButton;
import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.news.widget.WidgetIds;
import androidx.databinding.DataBindingComponent;

public class ItemPanelBinding extends RunningBorderBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * -1 marks a new binding as pending before its first executeBindings.
     */
    public long dirtyFlags = -1;
    @Override
    // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }
    static {
        // Slots 1 to 8 follow this order; slot 0 goes to the root ConstraintLayout.
        VIEW_ID_MAP.put(WidgetIds.item_title_tv, 1);
        VIEW_ID_MAP.put(WidgetIds.item_pre_iv, 2);
        VIEW_ID_MAP.put(WidgetIds.item_light, 3);
        VIEW_ID_MAP.put(WidgetIds.item_brand_name_tv, 4);
        VIEW_ID_MAP.put(WidgetIds.item_mark_tv, 5);
        VIEW_ID_MAP.put(WidgetIds.item_btn, 6);
        VIEW_ID_MAP.put(WidgetIds.item_logo_iv, 7);
        VIEW_ID_MAP.put(WidgetIds.item_close_iv, 8);
    }
    public ItemPanelBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus eight mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_ID_MAP));
    }
    // Takes the views that mapBindings found in the layout.
    private ItemPanelBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // Arguments follow the superclass's parameter order, so slots are taken out of sequence:
        // the brand name from slot 4 comes first and the title from slot 1 comes near the end.
        super(bindingComponent, root, 0, (TextScaleTextView) mapBindings[4], (TextScaleButton) mapBindings[6], (ImageButton) mapBindings[8], (RunningBorderView) mapBindings[3], (ImageView) mapBindings[7], (TextScaleTextView) mapBindings[5], (ImageView) mapBindings[2], (TextScaleTextView) mapBindings[1], (ConstraintLayout) mapBindings[0]);
        // Clears the root's tag, which mapBindings has already read.
        this.rootLayout.setTag(null);
        // Storing the binding on the root lets DataBindingUtil find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
