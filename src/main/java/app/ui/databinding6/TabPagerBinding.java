/*
 * Binds a tab-and-pager layout to TabPagerBaseBinding. fit_inset, tabs, cate_loading and pagers
 * take slots 1 to 4 of a five-slot array, and the root ConstraintLayout in slot 0 goes to
 * rootLayout. The constructor reorders the slots into the superclass's parameter list. With no
 * variables, the binding's lifecycle is one flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.ui.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tz.gg.pipe.view.AutoInsetView;

import app.di.providers.ViewIds;

public class TabPagerBinding extends TabPagerBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.fit_inset, 1);
    sViewsWithIds.put(ViewIds.tabs, 2);
    sViewsWithIds.put(ViewIds.cate_loading, 3);
    sViewsWithIds.put(ViewIds.pagers, 4);
  }

  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  public TabPagerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order passed up: cate_loading (slot 3) as the progress bar, fit_inset (1) as the inset view,
    // pagers (4) as the pager and tabs (2) as the tab layout.
    super(bindingComponent, root, 0, (ProgressBar) bindings[3], (AutoInsetView) bindings[1],
        (ViewPager2) bindings[4], (TabLayout) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value counts as pending, including the initial -1 before the constructor
      // resets the flag to 1.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
