/*
 * Concrete binding for the text item: at construction it finds the views by id through
 * ViewDataBinding.mapBindings, hands them to ItemTextBinding, tags the root with itself and marks
 * itself dirty. It binds no variables, so executeBindings only clears the dirty flags.
 */
package app.resource.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.ViewIds;

public class ItemTextBindingImpl extends ItemTextBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so item_iv,
     * item_name_tv and item_desc_tv take 1, 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so hasPendingBindings already reports true before
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.item_iv, 1);
        sViewsWithIds.put(ViewIds.item_name_tv, 2);
        sViewsWithIds.put(ViewIds.item_desc_tv, 3);
    }

    public ItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of id order to match the parameter order: title from slot 2, icon
        // from slot 1, description from slot 3.
        super(bindingComponent, root, 0
                // 根布局
                , (ConstraintLayout) bindings[0]
                // 标题文本
                , (TextView) bindings[2]
                // icon
                , (ImageView) bindings[1]
                // 描述文本
                , (TextView) bindings[3]

        );

        rootLayout.setTag(null);
        // Stores this binding on the root under the data-binding key so it can later be fetched
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
