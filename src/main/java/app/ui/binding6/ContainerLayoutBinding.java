/*
 * Data binding for a layout whose root is a ConstraintLayout holding a frame container, a title, a
 * button and two ad image views; mapBindings finds the views once and they are handed to
 * ToolbarBinding's constructor. It binds no variables, so its only state is a dirty flag:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.tz.gg.kits.textscale.TextScaleButton;
import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.news.widget.WidgetIds;
import androidx.databinding.DataBindingComponent;

public class ContainerLayoutBinding extends ToolbarBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Starts at -1 so a freshly built binding counts as pending until executeBindings runs.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout2;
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
        // Each value is the slot in the array mapBindings fills for that view id; slot 0 is kept
        // for the root.
        VIEW_ID_MAP.put(WidgetIds.container_layout, 1);
        VIEW_ID_MAP.put(WidgetIds.title, 2);
        VIEW_ID_MAP.put(WidgetIds.btn, 3);
        VIEW_ID_MAP.put(WidgetIds.ad_logo_iv, 4);
        VIEW_ID_MAP.put(WidgetIds.ad_close_iv, 5);
    }
    public ContainerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the array size: the root plus the five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
    }
    // Takes the views that mapBindings found in the layout.
    private ContainerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // Slots are passed in ToolbarBinding's parameter order, not slot order: 5 is the close
        // image, 4 the logo, 3 the button, 1 the frame and 2 the title.
        super(bindingComponent, root, 0, (ImageButton) mapBindings[5], (ImageView) mapBindings[4], (TextScaleButton) mapBindings[3], (FrameLayout) mapBindings[1], (TextScaleTextView) mapBindings[2]);
        this.rootLayout2 = (ConstraintLayout) mapBindings[0];
        this.rootLayout2.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil return this same object for the
        // view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
