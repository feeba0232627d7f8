/*
 * Binds the document clean page layout: the root is found in slot 0 and its tag cleared, and the
 * five tagged views go to TabViewPagerBinding, which holds them. No data is bound, and the dirty
 * flag only tracks the rebind requested at construction.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Generated-style binding of cleanup_fragment_document_clean: the tabs over the document lists, and the share and delete buttons. */
@SuppressWarnings("unchecked")
public class SharePagerBinding extends app.ui.databinding2.TabViewPagerBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5; the superclass takes them as 3, 5, 4, 1, 2, so the bottom bar comes first
        // and title_view precedes subtitle_view.
        sViewsWithIds.put(cn.kfandroidqf.kztctssquare.R.id.tab_layout, 1);
        sViewsWithIds.put(cn.kfandroidqf.kztctssquare.R.id.view_pager, 2);
        sViewsWithIds.put(cn.kfandroidqf.kztctssquare.R.id.bottom_layout, 3);
        sViewsWithIds.put(cn.kfandroidqf.kztctssquare.R.id.subtitle_view, 4);
        sViewsWithIds.put(cn.kfandroidqf.kztctssquare.R.id.title_view, 5);
    }
    // nonzero while a rebind is pending
    public long mDirtyFlags = -1L;

    public SharePagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SharePagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Requests the first rebind; until executeBindings runs, hasPendingBindings returns true.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False for every id, as no variable is kept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change is ever reported.
        return false;
    }
}
