/*
 * Binds a three-slot view tree to PhotoCoordinatorBinding. mapBindings puts the root in slot 0 and
 * the photo and play_icon views in slots 1 and 2, following viewIdIndexes. The constructor then
 * clears the root's plain tag, attaches itself under the dataBinding tag and marks itself dirty.
 * With nothing bound, executeBindings only resets the flag.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.gallery.ui.CleanupPresenter;
import androidx.databinding.DataBindingComponent;

public class PhotoItemBinding extends PhotoCoordinatorBinding {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    public long dirtyFlags;

    public PhotoItemBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the root plus two mapped ids. Each slot index must be below this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
    }

    private PhotoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes photoImage and slot 2 becomes playIcon. Passing them the other way round
        // still compiles because both are ImageViews.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (CoordinatorLayout) bindings[0]
        );
        this.dirtyFlags = -1L;
        // coordinatorRoot is slot 0, the root, which is set through the superclass; it is cleared
        // here after super has stored it.
        this.coordinatorRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Takes the flag from -1 to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, and false means no rebind is
        // requested.
        return false;
    }

    // maps view ids to their index in the bindings array
    static {
        viewIdIndexes.put(CleanupPresenter.photo, 1);
        viewIdIndexes.put(CleanupPresenter.play_icon, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
