/*
 * Binds a layout with a container and a close view to the fields of CloseableContainerRootBinding.
 * The public constructor maps the view tree once. The private one hands the found views to the
 * superclass, clears rootContainer's tag, records this binding on the root and schedules a rebind.
 * After that a single dirty flag is tracked, and executeBindings clears it without writing to any
 * view.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.ResourceIds;

public class CloseableContainerBinding extends CloseableContainerRootBinding {

    /**
     * Each id gets its slot in the mapBindings array; slot 0 is not listed, so mapBindings fills
     * it from binding tags rather than ids.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(ResourceIds.container, 1);
        VIEW_IDS.put(ResourceIds.close, 2);
    }

    public CloseableContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the highest mapped index, 2, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }
    private CloseableContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the one pending rebind. It also replaces the all-ones value
                // that the field initializer set during construction.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
