/*
 * Binds a layout holding one RecyclerView under a ConstraintLayout root. mapBindings fills a
 * two-slot array, slot 1 goes to the superclass, and slot 0 becomes rootLayout. The root is tagged
 * with this binding and invalidateAll marks it dirty; there are no variables or observed fields,
 * so executeBindings only clears the flag.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.lottery.resources.ViewIds;
import androidx.databinding.DataBindingComponent;

public class FenriZaHomeBinding extends RecyclerBindingBase  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.magic_camera_home_recycle_view, 1);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FenriZaHomeBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the one mapped view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    // Receives the views mapped once by mapBindings
    private FenriZaHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                // Resets to 0, the only value for which hasPendingBindings returns false.
                pendingFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    public  long pendingFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value; nothing is stored, and no other method here reads a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }
}
