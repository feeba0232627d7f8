/*
 * Concrete binding for a feed screen that holds a refresh layout and a list: the public
 * constructor gathers the views into a three-slot array and hands the list and the refresh layout
 * to the superclass. A single dirty-flag word tracks whether a rebind is pending; invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.ui.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout;

import app.core.base.module.feed.FeedViewIds;

public class FeedBinding extends FeedBindingBase {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed because the
     * constructor reads it as the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(FeedViewIds.pull_to_refresh, 1);
        sViewsWithIds.put(FeedViewIds.feed_list, 2);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    // Pending-rebind flags; cleared when the bindings are executed
    public long mDirtyFlags = -1L;

    public FeedBinding(DataBindingComponent bindingComponent, View view) {
        // 3 is the array size: slots 0 to 2 hold the root layout, the refresh layout and the list.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }
    private FeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLoadingStateLayout) bindings[1]
        );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because the layout has no variables or observed fields to
                // track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id: with a local field count of 0 nothing is observed, so
        // no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
