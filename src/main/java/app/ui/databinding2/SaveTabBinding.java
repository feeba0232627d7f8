/*
 * Implements the video clean page binding: mapBindings finds the root and four tagged views, the
 * tab bar, pager and two buttons go to CleanupFragmentVideoCleanBinding, and the root stays in
 * rootLayout. The class binds no data, so the dirty flag only tracks whether the rebind requested
 * at construction has run.
 */
package app.ui.databinding2;

import com.cleanup.module.databinding.CleanupFragmentVideoCleanBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Generated-style implementation of {@link CleanupFragmentVideoCleanBinding}, under the name the moduleclean mapper gives it. */
@SuppressWarnings("unchecked")
public class SaveTabBinding extends CleanupFragmentVideoCleanBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets its array slot; the superclass receives slots 3, 4, 1, 2, meaning both
        // buttons come before the tab bar and pager.
        sViewsWithIds.put(cn.kfandroidqf.kztctssquare.R.id.tab_layout, 1);
        sViewsWithIds.put(cn.kfandroidqf.kztctssquare.R.id.view_pager, 2);
        sViewsWithIds.put(cn.kfandroidqf.kztctssquare.R.id.btn_clean, 3);
        sViewsWithIds.put(cn.kfandroidqf.kztctssquare.R.id.btn_quick_clean, 4);
    }
    // nonzero while a rebind is pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public SaveTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SaveTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag to 1 and schedules executeBindings, which sets it back to 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts: -1 before the constructor's invalidateAll, 1 until the rebind
            // runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; false reports the id as not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
