/*
 * Concrete binding that looks up the root and four views by id and passes them to
 * ItemHeaderBinding, then tags the root with itself and requests a first rebind. It binds no
 * variables and watches no fields, so executeBindings only clears its dirty flags and
 * onFieldChange reports no change.
 */
package app.resource.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.ViewIds;

public class ItemViewBindingImpl extends ItemHeaderBinding {

    /**
     * Slot 0 is the root; item_name_tv, item_desc_tv, item_btn and item_iv take slots 1 to 4,
     * which is why mapBindings is sized 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.item_name_tv, 1);
        sViewsWithIds.put(ViewIds.item_desc_tv, 2);
        sViewsWithIds.put(ViewIds.item_btn, 3);
        sViewsWithIds.put(ViewIds.item_iv, 4);
    }

    public ItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: after the root come
        // slot 3, then 2, 4 and 1.
        super(bindingComponent, root, 0
                // 根布局
                , (ConstraintLayout) bindings[0]
                // 按钮
                , (TextView) bindings[3]
                // 描述文本
                , (TextView) bindings[2]
                // icon
                , (ImageView) bindings[4]
                // 标题文本
                , (TextView) bindings[1]

        );

        rootLayout.setTag(null);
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
            // Uses bit 0x1 here where the text item uses 0x2; any non-zero value keeps
            // hasPendingBindings true until executeBindings resets it.
            mDirtyFlags = 0x1L;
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
