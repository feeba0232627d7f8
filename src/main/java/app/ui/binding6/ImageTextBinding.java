/*
 * Concrete binding that maps an image view and a text view from the inflated tree into slots 1 and
 * 2, with the root ConstraintLayout in slot 0, and hands them to the base class. It binds no
 * variables. dirtyFlags stays nonzero from construction or invalidateAll until executeBindings
 * clears it, and each access holds the instance lock.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.news.widget.WidgetIds;

public class ImageTextBinding extends ImageTextBaseBinding {

    public static final SparseIntArray viewsWithIds;
    
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(WidgetIds.img, 1);
        viewsWithIds.put(WidgetIds.text, 2);
    }

    public long dirtyFlags;
    
    public ImageTextBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewsWithIds));
    }

    private ImageTextBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(
            component, root, 0,
            (ImageView) bindings[1],
            (ConstraintLayout) bindings[0],
            (TextView) bindings[2]);
        dirtyFlags = -1L;
        // Clears the tag that mapBindings read from the root layout, then tags the inflated root
        // with this binding so the runtime can find it from that view.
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
        // Schedules executeBindings for later rather than running it now.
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
