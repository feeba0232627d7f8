/*
 * Binds a top header layout with a background view, three text views and a content RecyclerView
 * under a ConstraintLayout root. The constructor maps six slots and casts them to the types and
 * order of the AbstractContentBinding parameters. It then tags the root and marks the binding
 * dirty; rebinding only clears the flag, because nothing is bound.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewIds;

public class TopHeaderBinding extends AbstractContentBinding {

    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;


    public static final SparseIntArray sViewIds;
    static {
        // Slots 1 to 5 hold the background, content, unit and tip views and the recycler; slot 0
        // holds the root.
        sViewIds = new SparseIntArray();
        sViewIds.put(ViewIds.top_bg_v, 1);
        sViewIds.put(ViewIds.top_content_iv, 2);
        sViewIds.put(ViewIds.top_unit_iv, 3);
        sViewIds.put(ViewIds.top_tip_iv, 4);
        sViewIds.put(ViewIds.content_rv, 5);
    }


    public TopHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    private TopHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base: the recycler (slot 5), then the background (slot 1), then
        // content (slot 2) as contentText, tip (slot 4) as tipText, and unit (slot 3) last.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[5]
                , (View) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]);
        this.rootLayout =  (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root so that DataBindingUtil can return this binding for it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
