/*
 * Concrete binding for a list screen with a header row, status bar view, back button, title, and a
 * swipe refresh layout around a recycler view. It also holds an included layout bound through its
 * own ImageTextBaseBinding. The static tables give mapBindings eight slots and say the root
 * includes news_layout_error, whose binding goes in slot 1. Pending checks, lifecycle owner,
 * execution and invalidation are all forwarded to that included binding. In dirtyFlags, value 2
 * means a full invalidation and 0x1 a change reported by the included binding.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellafen.openlib.widget.EmptyStatusBarView;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.news.widget.ResourceIds;
import app.news.widget.WidgetIds;

public class NewsListBinding2 extends RefreshListBinding3 {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    
    static {
        // Eight slots: 0 is the root, 1 the included binding, and 2 to 7 the ids below.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(
            0, new String[]{"news_layout_error"}, new int[]{1}, new int[]{ResourceIds.news_layout_error});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(WidgetIds.header_layout, 2);
        viewsWithIds.put(WidgetIds.status_bar_view, 3);
        viewsWithIds.put(WidgetIds.header_back_iv, 4);
        viewsWithIds.put(WidgetIds.header_title_tv, 5);
        viewsWithIds.put(WidgetIds.refresh_layout, 6);
        viewsWithIds.put(WidgetIds.refresh_recycler, 7);
    }

    public long dirtyFlags;
    
    public NewsListBinding2(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, includes, viewsWithIds));
    }

    private NewsListBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Local field count 1 covers the included binding, observed as local field 0. Slot 1 is
        // that binding, and slot 0 is the root ConstraintLayout.
        super(
            component, root, 1, (ImageTextBaseBinding) bindings[1]
                    ,
            (ImageView) bindings[4], (ConstraintLayout) bindings[2]
                    , (TextView) bindings[5], (XSwipeRefreshLayout) bindings[6]
                    , (XRecyclerView) bindings[7]
                    , (ConstraintLayout) bindings[0]
                    , (EmptyStatusBarView) bindings[3]);
        dirtyFlags = -1L;
        ViewDataBinding includedBinding = headerView;
        if (includedBinding != null) {
            // Links the included binding to this one as its parent so that its rebind requests go
            // through this binding.
            setContainedBinding(includedBinding);
        }
        contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding can need a rebind while this one is clean, so both are checked.
        // Only the own flag is read under the lock.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's own flags are cleared.
        executeBindingsOn(headerView);
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 leaves 0x1 free for changes reported by the included binding. The included
            // binding is then invalidated too, so one rebind covers both.
            dirtyFlags = 2;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    // Only the included layout (local field 0) is observed.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((ImageTextBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(ImageTextBaseBinding headerView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
