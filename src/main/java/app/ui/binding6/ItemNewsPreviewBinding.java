/*
 * Concrete binding for a news item with a title, a preview image and an author text, built on
 * TitleLogoAltBinding. The static table sends those views to slots 1, 2 and 3 of the mapBindings
 * array, and the root ConstraintLayout fills slot 0. No variables or observables are bound, so the
 * dirty flag only marks a rebind pending between invalidateAll and executeBindings.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.news.widget.WidgetIds;

public class ItemNewsPreviewBinding extends TitleLogoAltBinding {

    public static final SparseIntArray viewsWithIds;
    
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(WidgetIds.item_title_tv, 1);
        viewsWithIds.put(WidgetIds.item_pre_iv, 2);
        viewsWithIds.put(WidgetIds.item_author_tv, 3);
    }

    public long dirtyFlags;
    
    public ItemNewsPreviewBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewsWithIds));
    }

    private ItemNewsPreviewBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Slots are passed in falling order: slot 3 (item_author_tv) first, then the image from
        // slot 2, the title from slot 1 and the root from slot 0.
        super(
            component, root, 0, (TextScaleTextView) bindings[3],
            (ImageView) bindings[2],
            (TextScaleTextView) bindings[1],
            (ConstraintLayout) bindings[0]);
        dirtyFlags = -1L;
        // Clears the mapping tag on the root layout, then tags the inflated root with this binding
        // for later lookup.
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
