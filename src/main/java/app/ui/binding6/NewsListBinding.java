/*
 * Data binding for a news list screen: a ConstraintLayout root with a tab strip, a ViewPager, a
 * progress bar and an included news_layout_error layout whose own binding is stored in the
 * inherited toolbar field. The included binding is the one observed local field, so calls fan out
 * to it: setLifecycleOwner, invalidateAll and executeBindings are forwarded, and
 * hasPendingBindings is true if either this binding or the included one has work. Two dirty bits
 * are used, 1 for a change reported by the included binding and 2 for invalidateAll.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.news.widget.ResourceIds;
import app.news.widget.WidgetIds;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class NewsListBinding extends TabPagerBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags = -1;
    @Override
    // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flag and outside the lock, so a pending change inside
        // the included layout alone still reports true.
        ViewDataBinding viewDataBinding = this.toolbar;
        if (viewDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ViewDataBinding viewDataBinding = this.toolbar;
        viewDataBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int index, Object obj, int fieldId) {
        Object graph = obj;
        int id = fieldId;
        // Index 0 is the only local field, the included error binding; only field id 0 sets dirty
        // bit 1, and other ids report no change.
        if (index != 0) {
            return false;
        }
        ImageTextBaseBinding errorBinding = (ImageTextBaseBinding) graph;
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }
    @Override
    // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding viewDataBinding = this.toolbar;
        executeBindingsOn(viewDataBinding);
    }
    @Override
    // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation; right after construction dirtyFlags is 2, so
            // hasPendingBindings is true until executeBindings clears it.
            this.dirtyFlags = 2L;
        }
        ViewDataBinding viewDataBinding = this.toolbar;
        viewDataBinding.invalidateAll();
        requestRebind();
    }
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under slot 0, the root, and takes slot 1 of the mapBindings array; the
        // tab strip, pager and progress bar take slots 2 to 4, for 5 slots in all.
        includedLayouts.setIncludes(0, new String[]{"news_layout_error"}, new int[]{1}, new int[]{ResourceIds.news_layout_error});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(WidgetIds.tab_layout, 2);
        VIEW_ID_MAP.put(WidgetIds.pager, 3);
        VIEW_ID_MAP.put(WidgetIds.loading_pb, 4);
    }
    public NewsListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, VIEW_ID_MAP));
    }
    // Takes the views that mapBindings found in the layout.
    private NewsListBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        super(bindingComponent, root, 1, (ImageTextBaseBinding) mapBindings[1], (ProgressBar) mapBindings[4], (ViewPager) mapBindings[3], (ConstraintLayout) mapBindings[0], (TabLayout) mapBindings[2]);
        ViewDataBinding viewDataBinding = this.toolbar;
        if (viewDataBinding != null) {
            // Links the included binding to this one so its rebind requests are handled through
            // this binding.
            setContainedBinding(viewDataBinding);
        }
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
