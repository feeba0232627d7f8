/*
 * Concrete binding for a layout that holds a RecyclerView under a ConstraintLayout root. The
 * constructor maps the tree once with mapBindings, passes the four found views to the base
 * constructor in that constructor's order, keeps the root, tags the root view with this object and
 * requests a first rebind. Its dirty flag, guarded by this object's lock, is the only state shared
 * by invalidateAll, hasPendingBindings and executeBindings.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.library.R;
import androidx.databinding.DataBindingComponent;
import app.ui.main.ViewIds;

public class ExpandListBindingImpl extends ExpandListBinding  {

    /**
     * The four ids take slots 1 to 4, and slot 0 stays reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.top_ll, 1);
        sViewsWithIds.put(ViewIds.time_limit, 2);
        sViewsWithIds.put(ViewIds.expand_status, 3);
        sViewsWithIds.put(ViewIds.recycle_view, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ExpandListBindingImpl(DataBindingComponent bindingComponent, View root
        ) {
        // Size 5 is the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ExpandListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 3 is the image, 4
        // the RecyclerView, 2 the text and 1 the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings read from the root layout.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts the first rebind, and hasPendingBindings returns true until it runs.
        invalidateAll();
    }

    // marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // reports whether a rebind is still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every field because the layout observes nothing, so no change can trigger
     * a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // runs the (empty) bindings and clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that hasPendingBindings reads, so a check never sees a half-written
            // value.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
