/*
 * Concrete binding for the home layout. mapBindings walks the root once and fills a seven-slot
 * array, and the private constructor casts each slot to its view type and passes them to
 * HomeBinding. It then tags the root and marks everything dirty. Afterwards the binding only
 * tracks a dirty flag under its own lock, and executeBindings clears it without touching any view.
 */
package app.resource.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.item.feature.R;

public class HomeBindingImpl extends HomeBinding {
    /**
     * Slot 0 is absent because mapBindings puts the root NestedScrollView there, which is why
     * scrollView comes from bindings[0].
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.header_recycler, 1);
        viewIds.put(R.id.home_recycler, 2);
        viewIds.put(R.id.recommend, 3);
        viewIds.put(R.id.chara_recycler, 4);
        viewIds.put(R.id.jump_recycler, 5);
        viewIds.put(R.id.content_layout, 6);
    }

    public long dirtyFlags = -1L;

    public HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 7 = the root plus the six ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[4], (FrameLayout) bindings[6], (RecyclerView) bindings[1], (RecyclerView) bindings[2], (RecyclerView) bindings[5], (TextView) bindings[3],(NestedScrollView) bindings[0]);
        // Clears the root's marker tag after mapBindings has read it.
        scrollView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * @see ViewDataBinding#hasPendingBindings()
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * @see ViewDataBinding#executeBindings()
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change callbacks never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
