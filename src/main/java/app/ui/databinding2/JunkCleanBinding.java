/*
 * Binds the junk section layout: mapBindings finds the root and nine tagged views, the nine go to
 * ExpandableListBaseBinding, and the root is kept as rootLayout. No data is bound, so the dirty
 * flag goes from all bits set at construction, to 1 after invalidateAll, to 0 when executeBindings
 * runs on the next frame; hasPendingBindings reads it under the same lock.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.kfandroidqf.kztctssquare.R;

/** Binding of cleanup_tx_junk_container, the junk section of the WeChat / QQ clean page. */
public class JunkCleanBinding extends ExpandableListBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers match the order of the superclass arguments one to one, so adding a view
        // means adding an id here, raising the slot count and passing the new slot at the matching
        // position.
        sViewsWithIds.put(R.id.tx_title_text, 1);
        sViewsWithIds.put(R.id.tx_expand_layout, 2);
        sViewsWithIds.put(R.id.tx_frame_container, 3);
        sViewsWithIds.put(R.id.tx_used_size_text, 4);
        sViewsWithIds.put(R.id.tx_total_size_text, 5);
        sViewsWithIds.put(R.id.tx_icon_view, 6);
        sViewsWithIds.put(R.id.tx_detail_list, 7);
        sViewsWithIds.put(R.id.tx_footer_text, 8);
        sViewsWithIds.put(R.id.tx_list_view, 9);
    }
    // nonzero while a rebind is pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public JunkCleanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the count must cover the highest slot above, 9, plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private JunkCleanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[9]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag mapBindings used to recognize the root.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Answers true for any id though nothing is stored.
        return true;
    }
}
