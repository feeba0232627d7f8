/*
 * Concrete binding for the ad layout. A static table maps six view ids to slots in the array that
 * mapBindings fills from the inflated tree, and slot 0 holds the root ConstraintLayout. The
 * constructor casts those slots into the base-class fields. No variables or observables are bound,
 * so dirtyFlags only records whether a rebind was requested since the last executeBindings, and
 * every access to it holds the instance lock.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.news.widget.WidgetIds;

public class AdLayoutBinding extends AdLayoutBaseBinding {

    /**
     * Maps a view id to its slot index. For example, the view with id ad_close_iv lands in slot 6
     * and is passed as the close button.
     */
    public static final SparseIntArray viewsWithIds;
    
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(WidgetIds.title, 1);
        viewsWithIds.put(WidgetIds.container_layout, 2);
        viewsWithIds.put(WidgetIds.from, 3);
        viewsWithIds.put(WidgetIds.item_mark_tv, 4);
        viewsWithIds.put(WidgetIds.ad_logo_iv, 5);
        viewsWithIds.put(WidgetIds.ad_close_iv, 6);
    }

    public long dirtyFlags;
    
    public final ConstraintLayout rootLayout;
    
    public AdLayoutBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Seven slots: index 0 for the root plus the six ids in the table.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, viewsWithIds));
    }

    private AdLayoutBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(
            component, root, 0, (ImageButton) bindings[6],
            (ImageView) bindings[5],
            (FrameLayout) bindings[2],
            (TextScaleTextView) bindings[3],
            (TextScaleTextView) bindings[4],
            (TextScaleTextView) bindings[1]);
        // Starts with every bit set, and invalidateAll below replaces it with 1 before anything
        // can be bound.
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Tags the inflated root with this binding so the data binding runtime can return it for
        // that view.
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
