/*
 * Binds the photo tabs screen. mapBindings fills five slots, slots 1 to 4 by viewIdIndex and slot
 * 0 for the root, and the private constructor hands all five to TabsBindingBase, which owns
 * rootLayout rather than this class. There are no variables or observed fields, and
 * executeBindings only clears dirtyFlags.
 */
package app.photo.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.res.strings.AppResourceIds;

public class PhotoTabsBinding extends TabsBindingBase {

  public static final SparseIntArray viewIdIndex;

  static {
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(AppResourceIds.btn_back, 1);
    viewIdIndex.put(AppResourceIds.photo_text, 2);
    viewIdIndex.put(AppResourceIds.tabs, 3);
    viewIdIndex.put(AppResourceIds.view_pager, 4);
  }

  public long dirtyFlags = -1L;

  public PhotoTabsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndex));
  }

  private PhotoTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root ConstraintLayout, goes in as the second argument, after the back button, to
    // match the TabsBindingBase parameter order.
    super(bindingComponent, root, 0, (AppCompatImageButton) bindings[1], (ConstraintLayout) bindings[0],
        (TextView) bindings[2], (TabLayout) bindings[3], (ViewPager2) bindings[4]);

    // rootLayout is assigned by the super constructor, so it is already set when its tag is
    // cleared here.
    rootLayout.setTag(null);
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
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
