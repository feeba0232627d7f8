/*
 * Concrete binding for a container ad layout whose base is AdBaseBinding2. mapBindings fills five
 * slots: the root at 0 and the four ids of VIEW_ID_MAP at 1 to 4. The private constructor hands
 * those views to the base in the base's own argument order. A dirty flag guarded by the object's
 * lock tracks pending passes, and a pass only resets it.
 */
package ad.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import ad.ui.core.ViewIds;

public class AdContainerBinding extends AdBaseBinding2 {

    /**
     * -1 before any call, 1 after invalidateAll, 0 after executeBindings. Any non-zero value means
     * a pass is pending.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    /**
     * Slot numbers for each view id. The highest is 4, which with the root slot gives the count 5
     * used by mapBindings.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(ViewIds.container_layout, 1);
        VIEW_ID_MAP.put(ViewIds.ad_desc_tv, 2);
        VIEW_ID_MAP.put(ViewIds.ad_title_tv, 3);
        VIEW_ID_MAP.put(ViewIds.ad_close_iv, 4);
    }

    public AdContainerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, VIEW_ID_MAP));
    }

    // Takes the views mapped once from the layout.
    private AdContainerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The close view (slot 4) goes first and the container (slot 1) goes last. The description
        // (slot 2) comes before the title (slot 3).
        super(dataBindingComponent, view, 0, (ImageButton) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (FrameLayout) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // The root's tag was needed only to find it during mapping, so it is cleared once the root
        // is held.
        constraintLayout.setTag(null);
        // Tags the root with this binding so the library can recover the binding from the view.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first pass, so hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Views are left as they are; only the pending state is reset.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Asks the library to run executeBindings later, outside the lock.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }
}
