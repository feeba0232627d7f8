/*
 * Binds a four-slot view tree to RecycleCloseBinding. mapBindings places the root in slot 0 and
 * the title, close and recycle_view ids in slots 1 to 3. The private constructor passes every slot
 * to the superclass, then clears the root's plain tag and attaches this binding to the root.
 * invalidateAll and executeBindings toggle a single dirty flag; no view values are bound.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ui.CleanupPresenter;
import androidx.databinding.DataBindingComponent;

public class RecycleTitleBinding extends RecycleCloseBinding {

    /**
     * Filled by the static block at the end of the class. Without those entries the id-placed
     * views would not get slots 1 to 3.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    public long dirtyFlags;

    public RecycleTitleBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the root plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndexes));
    }

    private RecycleTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (close id) becomes closeIcon, slot 3 becomes the RecyclerView, slot 0 is the
        // root, and slot 1 (title id) fills the TextView parameter.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.dirtyFlags = -1L;
        // rootLayout is the root view from slot 0, stored by the superclass call above.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the single dirty bit; hasPendingBindings treats any nonzero value as pending,
            // including the -1 set in the constructor.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // maps view ids to their index in the bindings array
    static {
        viewIdIndexes.put(CleanupPresenter.title, 1);
        viewIdIndexes.put(CleanupPresenter.close, 2);
        viewIdIndexes.put(CleanupPresenter.recycle_view, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
