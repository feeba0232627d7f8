/*
 * Binds a scrolling layout with a NestedScrollView root to the FrameRelativeBinding container
 * fields; it has no variables and no observed fields. mapBindings fills a four-slot array, with
 * slot 0 the root and the header, junk and recommend containers at slots 1 to 3 from
 * sViewsWithIds. One dirty flag holds all state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings returns whether it is nonzero.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unchecked")
public class ScrollContainerBinding extends app.ui.databinding2.FrameRelativeBinding  {

    /**
     * Slots 1 to 3 must stay below the array size of 4 used in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.ui.ViewIds.header_container, 1);
        sViewsWithIds.put(app.ui.ViewIds.junk_container, 2);
        sViewsWithIds.put(app.ui.ViewIds.recommend_container, 3);
    }
    // nonzero while a rebind is pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    public ScrollContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root plus three mapped containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ScrollContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in slot order 1, 2, 3, which here matches the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Stores this binding on the root view under the dataBinding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Changes the starting flag -1 to 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
